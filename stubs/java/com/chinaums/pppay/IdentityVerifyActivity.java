package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's IdentityVerifyActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class IdentityVerifyActivity extends BasicActivity {
    public static String getIdNumberInput() {
        return "";
    }
    public static String getNameInput() {
        return "";
    }
    public static String getNextButton() {
        return "";
    }
    public static void startVerify() {
    }
    public static void onRequestFailed() {
    }
    public static boolean getRequestCode() {
        return false;
    }
    public static void startPage() {
    }
    public static String getCertNoEdit() {
        return "";
    }
    public static void o() {
    }
    public static String j() {
        return "";
    }
    public static String k() {
        return "";
    }
    public static void a() {
    }
    public static void l() {
    }
    public static String m() {
        return "";
    }
    public static void b() {
    }
    public static void n() {
    }
    public static void h() {
    }
    public static boolean getResultCode() {
        return false;
    }
    public static boolean isPasswordReset;
    public static String getTimerButton() {
        return "";
    }
    public static String getTimerText() {
        return "";
    }
    public static void onInputTouched() {
    }
    public static void onVerifyFinished() {
    }
    public static boolean getProgressDialog() {
        return false;
    }
    public static void handleVerifyResult() {
    }
    public static String getNameEdit() {
        return "";
    }
    public static void getConfirmButton() {
    }
    public static String getIdNumberInput(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static String getNameInput(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static String getNextButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void startVerify(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.String p1) {
    }
    public static void onRequestFailed(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static boolean getRequestCode(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return false;
    }
    public static void startPage(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.Class<com.chinaums.pppay.SelectBankCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static String getCertNoEdit(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void o(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static String j(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static String k(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void a(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.Class<com.chinaums.pppay.AddCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void l(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static String m(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.IdentityVerifyActivity p0, com.chinaums.pppay.net.action.IdentityVerifyAction.Response p1, java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> p2, java.lang.String p3) {
    }
    public static void n(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static void h(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static void b(com.chinaums.pppay.IdentityVerifyActivity p0, com.chinaums.pppay.net.action.IdentityVerifyAction.Response p1, java.util.ArrayList p2, java.lang.String p3) {
    }
    public static void a(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.Class<com.chinaums.pppay.SelectBankCardActivity> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static boolean getResultCode(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.IdentityVerifyActivity p0, int p1) {
    }
    public static String getTimerButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static String getTimerText(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void onInputTouched(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static void onVerifyFinished(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static boolean getProgressDialog(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return false;
    }
    public static void handleVerifyResult(com.chinaums.pppay.IdentityVerifyActivity p0, com.chinaums.pppay.net.action.IdentityVerifyAction.Response p1, java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> p2, java.lang.String p3) {
    }
    public static void verifyRandomKey() {
    }
    public static String getNameEdit(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void getConfirmButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
}
