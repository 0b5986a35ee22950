package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's QuickPayInputPasswordActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class QuickPayInputPasswordActivity extends BasicActivity {
    public static class a_2 {
    }
    public static String u;
    public String E;
    public String F;
    public static String v;
    public android.view.View w;
    public String D;
    public static String a() {
        return "";
    }
    public void l() {
    }
    public static void c() {
    }
    public void k() {
    }
    public String B;
    public String y;
    public String C;
    public static void b() {
    }
    public static void a(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0, android.os.Bundle p1) {
    }
    public static void c(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
    }
    public static String a(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
    }
}
