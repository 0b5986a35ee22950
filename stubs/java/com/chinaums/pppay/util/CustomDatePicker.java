/*
 * Every static helper here is empty, shouldUpdateDate returns false, and getYear and getMonth
 * return empty strings, so the picker keeps no date.
 */
package com.chinaums.pppay.util;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's CustomDatePicker (the SDK is not served): a plain picker widget.
 */
public class CustomDatePicker extends android.widget.LinearLayout {
    public CustomDatePicker(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    /** The picker's saved date. */
    public static class SavedState extends android.view.View.BaseSavedState {
        public SavedState(android.os.Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
    public static void setYear(com.chinaums.pppay.util.CustomDatePicker p0, int p1) {
    }
    public static void notifyDateChanged(com.chinaums.pppay.util.CustomDatePicker p0) {
    }
    public static void setDay(com.chinaums.pppay.util.CustomDatePicker p0, int p1) {
    }
    public static void updateSpinners(com.chinaums.pppay.util.CustomDatePicker p0) {
    }
    public static boolean shouldUpdateDate(com.chinaums.pppay.util.CustomDatePicker p0) {
        return false;
    }
    public static void updateDate(com.chinaums.pppay.util.CustomDatePicker p0) {
    }
    public static void setMonth(com.chinaums.pppay.util.CustomDatePicker p0, int p1) {
    }
    public String getYear() {
        return "";
    }
    public String getMonth() {
        return "";
    }
}
