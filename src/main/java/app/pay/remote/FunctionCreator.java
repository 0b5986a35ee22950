/*
 * Rebuilds a Function from a Parcel by passing four strings, read in order, to its a, b, c and d
 * methods. The order must match the order in which the strings were written.
 */
package app.pay.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.chinaums.pppay.quickpay.Function;

public final class FunctionCreator implements Parcelable.Creator {
    @Override
    public Function createFromParcel(final Parcel source) {
        Function function = new Function();
        function.a(source.readString());
        function.b(source.readString());
        function.c(source.readString());
        function.d(source.readString());
        return function;
    }

    @Override
    public Function[] newArray(final int size) {
        return new Function[size];
    }
}
