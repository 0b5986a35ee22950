package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's DialogPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogPayActivity extends BasicActivity {
    public static void getProgressView() {
    }
    public static void getContentView() {
    }
    public static int i() {
        return 0;
    }
    public static int B;
    public static void j() {
    }
    public static void k() {
    }
    public String na;
    public static void l() {
    }
    public static boolean m() {
        return false;
    }
    public static void n() {
    }
    public static void h() {
    }
    public static String u;
    public static String v;
    public static void e() {
    }
    public static void f() {
    }
    public static boolean C;
    public static void g() {
    }
    public static String x;
    public android.view.View J;
    public android.widget.TextView I;
    public String pa;
    public static String A;
    public String ma;
    public Timer ka;
    public DialogPayTimerTask la;
    public static String y;
    public static void c() {
    }
    public static String z;
    public static void d() {
    }
    public static boolean w;
    public static class Timer {
    }
    public static class DialogPayTimerTask {
    }
    public static void getProgressView(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void getContentView(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static int i(com.chinaums.pppay.DialogPayActivity p0) {
        return 0;
    }
    public static void j(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void k(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void l(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void a() {
    }
    public static boolean m(com.chinaums.pppay.DialogPayActivity p0) {
        return false;
    }
    public static void n(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void h(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void e(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void f(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void g(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void c(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void d(com.chinaums.pppay.DialogPayActivity p0) {
    }
}
