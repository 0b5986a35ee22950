/*
 * Every static helper here does nothing or returns a fixed value (0, false or null), so the picker
 * keeps no current value, range or repeat handler, and ValueFormatter declares no method.
 */
package com.chinaums.pppay.util;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's CustomNumberPicker (the SDK is not served): a plain picker widget.
 */
public class CustomNumberPicker extends android.widget.LinearLayout {
    public CustomNumberPicker(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    /** Turns a picker value into its text. */
    public interface ValueFormatter {
    }

    /** Told when the picker's value changes. */
    public interface OnChangedListener {
        void onChanged(CustomNumberPicker picker, int oldVal, int newVal);
    }
    public static int getMinValue(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return 0;
    }
    public static int getMaxValue(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return 0;
    }
    public static void setCurrent(com.chinaums.pppay.util.CustomNumberPicker p0, int p1) {
    }
    public static void updateView(com.chinaums.pppay.util.CustomNumberPicker p0) {
    }
    public static boolean isIncrementing(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return false;
    }
    public static int getCurrent(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return 0;
    }
    public static android.os.Handler getRepeatHandler(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return null;
    }
    public static long getSpeed(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return 0L;
    }
    public static boolean isDecrementing(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return false;
    }
    public static void setDecrementing(com.chinaums.pppay.util.CustomNumberPicker p0, boolean p1) {
    }
    public static void setIncrementing(com.chinaums.pppay.util.CustomNumberPicker p0, boolean p1) {
    }
    public static void changeCurrent(com.chinaums.pppay.util.CustomNumberPicker p0, java.lang.String p1) {
    }
    public static void changeCurrent(com.chinaums.pppay.util.CustomNumberPicker p0, int p1) {
    }
}
