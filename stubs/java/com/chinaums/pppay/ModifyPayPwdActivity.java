package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ModifyPayPwdActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ModifyPayPwdActivity extends BasicActivity {
    public static String a() {
        return "";
    }
    public static String b() {
        return "";
    }
    public static String c() {
        return "";
    }
    public static void d() {
    }
    public static String a(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return "";
    }
    public static String b(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return "";
    }
    public static String c(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return "";
    }
    public static void d(com.chinaums.pppay.ModifyPayPwdActivity p0, java.lang.String p1) {
    }
    public static void d(com.chinaums.pppay.ModifyPayPwdActivity p0) {
    }
}
