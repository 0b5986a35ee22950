package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's WelcomeActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class WelcomeActivity extends BasicActivity {
    public static String orderAmount;
    public static String cardNumber;
    public static String payPassword;
    public static String smsCode;
    public static String bankMobile;
    public static String ACTION_PPREPLY;
    public static String mobile;
    public static String merchantId;
    public static String merchantUserId;
    public static void k() {
    }
    public static void a() {
    }
    public static String amount;
    public static String merOrderId;
    public static String notifyUrl;
    public static String sign;
    public static String orderId;
    public static void cancelTimeout() {
    }
    public static boolean getProgressDialog() {
        return false;
    }
    public static String G;
    public static String E_2;
    public static void e() {
    }
    public static boolean isTimeoutHandled() {
        return false;
    }
    public static void showUpdateDialog() {
    }
    public static void showError() {
    }
    public static boolean h() {
        return false;
    }
    public static void f() {
    }
    public boolean Q;
    public static void i() {
    }
    public static String ERROR_ACTION;
    public static void showBroadcastError() {
    }
    public boolean tokenLoginDone;
    public static boolean g() {
        return false;
    }
    public static String defaultMode;
    public static boolean b() {
        return false;
    }
    public static void c() {
    }
    public static void d() {
    }
    public static void sendResult() {
    }
    public static boolean H;
    public static void k(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void a(com.chinaums.pppay.WelcomeActivity p0, java.lang.Class<com.chinaums.pppay.IdentityVerifyActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void cancelTimeout(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static boolean getProgressDialog(com.chinaums.pppay.WelcomeActivity p0) {
        return false;
    }
    public static void proceedAfterLogin() {
    }
    public static void e(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void showUpdateDialog(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void showError(com.chinaums.pppay.WelcomeActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static boolean h(com.chinaums.pppay.WelcomeActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.WelcomeActivity p0, boolean p1) {
    }
    public static void a(com.chinaums.pppay.WelcomeActivity p0, java.lang.String p1) {
    }
    public static void f(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void i(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void showBroadcastError(com.chinaums.pppay.WelcomeActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void onLoginSucceeded() {
    }
    public static boolean g(com.chinaums.pppay.WelcomeActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.WelcomeActivity p0, java.lang.Class<com.chinaums.pppay.SelectBankCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void b(com.chinaums.pppay.WelcomeActivity p0, com.chinaums.pppay.net.action.TokenLoginAction.ResponseToken p1) {
    }
    public static void a(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static boolean b(com.chinaums.pppay.WelcomeActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void d(com.chinaums.pppay.WelcomeActivity p0) {
    }
    public static void sendResult(java.lang.String p0, java.lang.String p1) {
    }
}
