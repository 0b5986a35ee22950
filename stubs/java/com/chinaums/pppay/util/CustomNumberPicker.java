package com.chinaums.pppay.util;

/**
 * Stand-in for the payment plug-in SDK's CustomNumberPicker (the SDK is not served): a plain picker widget.
 */
public class CustomNumberPicker extends android.widget.LinearLayout {
    public CustomNumberPicker(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public static class ValueFormatter {
    }
    public static class OnChangedListener {
    }
    public static boolean getMinValue() {
        return false;
    }
    public static void getMaxValue() {
    }
    public static void setCurrent() {
    }
    public static void updateView() {
    }
    public static boolean isIncrementing() {
        return false;
    }
    public static String getCurrent() {
        return "";
    }
    public static android.os.Handler getRepeatHandler() {
        return null;
    }
    public static String getSpeed() {
        return "";
    }
    public static boolean isDecrementing() {
        return false;
    }
    public static void setDecrementing() {
    }
    public static void setIncrementing() {
    }
    public static boolean getMinValue(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return false;
    }
    public static void getMaxValue(com.chinaums.pppay.util.CustomNumberPicker p0) {
    }
    public static void setCurrent(com.chinaums.pppay.util.CustomNumberPicker p0, int p1) {
    }
    public static void updateView(com.chinaums.pppay.util.CustomNumberPicker p0) {
    }
    public static boolean isIncrementing(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return false;
    }
    public static String getCurrent(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return "";
    }
    public static android.os.Handler getRepeatHandler(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return null;
    }
    public static String getSpeed(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return "";
    }
    public static boolean isDecrementing(com.chinaums.pppay.util.CustomNumberPicker p0) {
        return false;
    }
    public static void setDecrementing(com.chinaums.pppay.util.CustomNumberPicker p0, boolean p1) {
    }
    public static void setIncrementing(com.chinaums.pppay.util.CustomNumberPicker p0, boolean p1) {
    }
}
