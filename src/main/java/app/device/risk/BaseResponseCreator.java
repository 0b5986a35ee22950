/*
 * Rebuilds BaseResponse objects from a Parcel for Android's Parcelable mechanism. The parcel must
 * hold a class name followed by a value string, in that order. The name is resolved with
 * Class.forName, and null is returned if no such class exists; otherwise both values go to
 * BaseResponse.a.
 */
package app.device.risk;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.pppay.net.base.BaseResponse;

public final class BaseResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        String className = source.readString();
        String value = source.readString();
        Class<?> classType = null;
        try {
            classType = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        return BaseResponse.a(value, classType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseResponse[size];
    }

}
