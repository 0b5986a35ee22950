/*
 * Parcelable.Creator that rebuilds CustomDatePicker.SavedState from a parcel and allocates typed
 * arrays of it when the system restores a saved view state.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.pppay.util.CustomDatePicker;

public final class SavedStateCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CustomDatePicker.SavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CustomDatePicker.SavedState[size];
    }

}
