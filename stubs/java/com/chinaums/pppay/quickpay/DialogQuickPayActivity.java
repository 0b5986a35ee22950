package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's DialogQuickPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogQuickPayActivity extends BasicActivity {
    public static void h() {
    }
    public static String i() {
        return "";
    }
    public void k() {
    }
    public static boolean b() {
        return false;
    }
    public static void c() {
    }
    public static String e() {
        return "";
    }
    public String U;
    public String V;
    public static String f() {
        return "";
    }
    public boolean da;
    public static void g() {
    }
    public static void a() {
    }
    public static String d() {
        return "";
    }
    public String ba;
    public static String v;
    public String S;
    public String T;
    public static void j() {
    }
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
}
