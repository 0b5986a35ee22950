package com.chinaums.pppay.quickpay;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's ScanCodePayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ScanCodePayActivity extends BasicActivity {
    public static boolean isscan;
    public static boolean scanCodeActive;
    public static boolean u;
    public static void i() {
    }
    public static void a() {
    }
    public static boolean l() {
        return false;
    }
    public static String F;
    public static void h() {
    }
    public static boolean e() {
        return false;
    }
    public static void f() {
    }
    public void k() {
    }
    public static boolean b() {
        return false;
    }
    public static void c() {
    }
    public static void d() {
    }
    public static void g() {
    }
    public static boolean j() {
        return false;
    }
    public static void i(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.Class<com.chinaums.pppay.IdentityVerifyActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.Class<com.chinaums.pppay.AddCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void h(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.Class<com.chinaums.pppay.SelectBankCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, com.chinaums.pppay.net.action.TokenLoginAction.ResponseToken p1) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.Class<com.chinaums.pppay.SetPasswordActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static boolean e(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, boolean p1) {
    }
    public static void f(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.String p1) {
    }
    public static void b(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, com.chinaums.pppay.net.action.TokenLoginAction.ResponseToken p1) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static boolean b(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void d(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void g(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static boolean j(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return false;
    }
}
