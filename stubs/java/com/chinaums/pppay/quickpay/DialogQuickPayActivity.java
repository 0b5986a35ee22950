/*
 * Offers the fields and static hooks that the plug-in's callbacks reach. Every method body is
 * empty or returns a fixed empty string or false, so no call changes any state or reads anything
 * from the screen.
 */
package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's DialogQuickPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogQuickPayActivity extends BasicActivity {
    public String U;
    public String V;
    public boolean da;
    public app.pay.model.InstallmentPlan ba;
    public static android.app.Dialog v;
    public String S;
    public String T;
    public static void h(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
    }
    public static String i(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
        return "";
    }
    public static boolean b(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
    }
    public static void e(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0, java.lang.String p1) {
    }
    public static void d(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0, java.lang.String p1) {
    }
    public static String f(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
        return "";
    }
    public static void g(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0, android.os.Bundle p1) {
    }
    public static String d(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
        return "";
    }
    public static String e(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
        return "";
    }
    public static void a(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
    }
    public void a(android.os.Bundle p0) {
    }
    public static void j(com.chinaums.pppay.quickpay.DialogQuickPayActivity p0) {
    }
    public void k() {
    }
    public static void b(DialogQuickPayActivity activity, String value) {
    }
    public static void c(DialogQuickPayActivity activity, String value) {
    }
}
