package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's DisplayViewPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DisplayViewPayActivity extends BasicActivity {
    public static void startPayWithKey() {
    }
    public static boolean M() {
        return false;
    }
    public static void a() {
    }
    public static void L() {
    }
    public static boolean b() {
        return false;
    }
    public static void c() {
    }
    public static String o() {
        return "";
    }
    public static boolean d() {
        return false;
    }
    public static void e() {
    }
    public static void t() {
    }
    public static String p() {
        return "";
    }
    public static void h() {
    }
    public static String i() {
        return "";
    }
    public static void j() {
    }
    public static String f() {
        return "";
    }
    public static boolean G() {
        return false;
    }
    public static String pendingCode;
    public static void clearPayData() {
    }
    public static boolean retryFlag;
    public static void resetPaySession() {
    }
    public static boolean getPopupWindow() {
        return false;
    }
    public void setWindowAlpha() {
    }
    public static void refreshDisplay() {
    }
    public static boolean getPageFrom() {
        return false;
    }
    public static android.os.Handler getHandler() {
        return null;
    }
    public static void J() {
    }
    public static boolean getReceiver() {
        return false;
    }
    public static void clearReceiver() {
    }
    public static String cachedResult;
    public static void resetState() {
    }
    public static boolean isCancelled;
    public static void cleanUp() {
    }
    public static boolean x() {
        return false;
    }
    public int y;
    public static String m() {
        return "";
    }
    public static void n() {
    }
    public static boolean K() {
        return false;
    }
    public static void k() {
    }
    public static void l() {
    }
    public static void q() {
    }
    public static String r() {
        return "";
    }
    public static void s() {
    }
    public static boolean u() {
        return false;
    }
    public static void w() {
    }
    public static void v() {
    }
    public static void refreshPayView() {
    }
    public static String x;
    public static boolean y() {
        return false;
    }
    public static void z() {
    }
    public static void g() {
    }
    public static boolean A() {
        return false;
    }
    public static void B() {
    }
    public static void closeView() {
    }
    public static void resetPayState() {
    }
    public static void handlePayResult() {
    }
    public static boolean w;
    public static void startPayWithKey(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.Boolean p2) {
    }
    public static boolean M(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void L(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean b(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, boolean p1) {
    }
    public static String o(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static boolean d(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void e(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void t(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String p(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void c(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void j(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void h(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String i(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void j(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String f(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static boolean G(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void i(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void b(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void f(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void clearPayData(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void resetPaySession(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean getPopupWindow(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public void setWindowAlpha(float p0) {
    }
    public static void refreshDisplay(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean getPageFrom(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static android.os.Handler getHandler(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void J(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean getReceiver(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void clearReceiver(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void resetState(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void cleanUp(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean x(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static String m(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void n(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean K(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void k(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void l(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void q(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String r(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void s(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean u(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void w(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void v(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void refreshPayView(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean y(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void z(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void e(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void g(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, com.chinaums.pppay.DisplayViewPayActivity p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
    }
    public static boolean A(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void B(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void closeView(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void resetPayState(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void setStatusText() {
    }
    public static void handlePayResult(com.chinaums.pppay.DisplayViewPayActivity p0, com.chinaums.pppay.DisplayViewPayActivity p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
    }
}
