package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's InputCardInfoActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class InputCardInfoActivity extends BasicActivity {
    public static String b() {
        return "";
    }
    public static String c() {
        return "";
    }
    public static void d() {
    }
    public static void e() {
    }
    public static String f() {
        return "";
    }
    public static String g() {
        return "";
    }
    public static boolean h() {
        return false;
    }
    public static String m() {
        return "";
    }
    public static String n() {
        return "";
    }
    public static String i() {
        return "";
    }
    public static boolean j() {
        return false;
    }
    public static String k() {
        return "";
    }
    public static boolean l() {
        return false;
    }
    public static boolean o() {
        return false;
    }
    public static String a() {
        return "";
    }
    public static String p() {
        return "";
    }
    public static void q() {
    }
    public static String b(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static String c(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static void d(com.chinaums.pppay.InputCardInfoActivity p0) {
    }
    public static void e(com.chinaums.pppay.InputCardInfoActivity p0) {
    }
    public static String f(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static String g(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static boolean h(com.chinaums.pppay.InputCardInfoActivity p0) {
        return false;
    }
    public static String m(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static String n(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static String i(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static boolean j(com.chinaums.pppay.InputCardInfoActivity p0) {
        return false;
    }
    public static String k(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static boolean l(com.chinaums.pppay.InputCardInfoActivity p0) {
        return false;
    }
    public static boolean o(com.chinaums.pppay.InputCardInfoActivity p0) {
        return false;
    }
    public static void d(com.chinaums.pppay.InputCardInfoActivity p0, java.lang.String p1) {
    }
    public static String a(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static void a(com.chinaums.pppay.InputCardInfoActivity p0, java.lang.String p1) {
    }
    public static String p(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static void q(com.chinaums.pppay.InputCardInfoActivity p0) {
    }
}
