package com.chinaums.pppay.util;

/**
 * Stand-in for the payment plug-in SDK's TimerButton (the SDK is not served): a countdown button.
 */
public class TimerButton extends android.widget.Button {
    public TimerButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public static boolean getCountdown() {
        return false;
    }
    public static void decreaseCountdown() {
    }
    public static String getDefaultText() {
        return "";
    }
    public static boolean getCountdown(com.chinaums.pppay.util.TimerButton p0) {
        return false;
    }
    public static void decreaseCountdown(com.chinaums.pppay.util.TimerButton p0) {
    }
    public static String getDefaultText(com.chinaums.pppay.util.TimerButton p0) {
        return "";
    }
}
