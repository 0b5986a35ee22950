package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ActivityModifyPhoneNumber (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityModifyPhoneNumber extends BasicActivity {
    public static void dismissProgress() {
    }
    public static void getSendCodeButton() {
    }
    public static String getPrefixEdit() {
        return "";
    }
    public static void toNextStep() {
    }
    public static void getNextButton() {
    }
    public static String getPhoneEdit() {
        return "";
    }
    public static void dismissProgress(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static void getSendCodeButton(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static String getPrefixEdit(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return "";
    }
    public static void toNextStep(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static void getNextButton(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
    }
    public static String getPhoneEdit(com.chinaums.pppay.ActivityModifyPhoneNumber p0) {
        return "";
    }
}
