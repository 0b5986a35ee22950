/*
 * Every static accessor here gives a fixed empty string, zero or null, whatever screen it is
 * passed, and each void one does nothing, so callers get no card number, password, field, list or
 * keypad from this stub.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivityInputPayPassword (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityInputPayPassword extends BasicActivity {
    public String payToken;
    public String z;
    public boolean A;
    public String B;
    public static android.os.Handler u;
    public String I;
    public static String getCardNum(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static String getFreePassword(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static int a(com.chinaums.pppay.ActivityInputPayPassword p0, int p1) {
        return 0;
    }
    public static com.chinaums.securitykeypad.SKEditText f(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return null;
    }
    public static String g(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
    }
    public static int a(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return 0;
    }
    public static int a(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
        return 0;
    }
    public static int a(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1, java.lang.String p2) {
        return 0;
    }
    public static app.keypad.SecurityKeypad getKeypad(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return null;
    }
    public static void d(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static java.util.ArrayList c(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return null;
    }
    public static void e(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static String h(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static java.util.ArrayList c(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
        return null;
    }
    public static void i(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static void b(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
}
