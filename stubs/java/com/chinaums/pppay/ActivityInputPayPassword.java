package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ActivityInputPayPassword (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityInputPayPassword extends BasicActivity {
    public static String getCardNum() {
        return "";
    }
    public String payToken;
    public static boolean getFreePassword() {
        return false;
    }
    public static boolean a() {
        return false;
    }
    public String z;
    public static String f() {
        return "";
    }
    public static String g() {
        return "";
    }
    public boolean A;
    public String B;
    public static void b() {
    }
    public static void getKeypad() {
    }
    public static void d() {
    }
    public static String c() {
        return "";
    }
    public static String u;
    public static void e() {
    }
    public String I;
    public static String h() {
        return "";
    }
    public static void i() {
    }
    public static String getCardNum(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static boolean getFreePassword(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.ActivityInputPayPassword p0, int p1) {
    }
    public static String f(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static String g(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
    }
    public static boolean a(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void getKeypad(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static void d(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static String c(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static void e(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static String h(com.chinaums.pppay.ActivityInputPayPassword p0) {
        return "";
    }
    public static void c(com.chinaums.pppay.ActivityInputPayPassword p0, java.lang.String p1) {
    }
    public static void i(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
    public static void b(com.chinaums.pppay.ActivityInputPayPassword p0) {
    }
}
