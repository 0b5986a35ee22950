package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's VerifySmsCodeActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class VerifySmsCodeActivity extends BasicActivity {
    public static void e() {
    }
    public static void c() {
    }
    public static void a() {
    }
    public static void d() {
    }
    public static void dismissProgress() {
    }
    public static boolean getPageFrom() {
        return false;
    }
    public static String getErrorCode() {
        return "";
    }
    public static void showRetry() {
    }
    public static String getLicenseCode() {
        return "";
    }
    public static String getMobile() {
        return "";
    }
    public static String getMerchantId() {
        return "";
    }
    public static String getMerchantUserId() {
        return "";
    }
    public static String getCardPhoneNum() {
        return "";
    }
    public static String getCardType() {
        return "";
    }
    public static String getCardNum() {
        return "";
    }
    public static String getBankName() {
        return "";
    }
    public static String getBankCode() {
        return "";
    }
    public static String getUserName() {
        return "";
    }
    public static String getCreditCardCvn2() {
        return "";
    }
    public static String getDebitCardPassword() {
        return "";
    }
    public static String getAuthCode() {
        return "";
    }
    public static String getCardExpire() {
        return "";
    }
    public static String getCertNo() {
        return "";
    }
    public static String getSmsCodeEdit() {
        return "";
    }
    public static void getSubmitButton() {
    }
    public static String getTimerButton() {
        return "";
    }
    public static String getTimerText() {
        return "";
    }
    public String authToken;
    public String authSeed;
    public String authExpiry;
    public static void goBack() {
    }
    public static void submitCard() {
    }
    public static void onProgressCancel() {
    }
    public void onQuickPaySuccess() {
    }
    public static void e(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void a(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public static void b() {
    }
    public static void c(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public static boolean d(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
        return false;
    }
    public static void a(com.chinaums.pppay.VerifySmsCodeActivity p0, com.chinaums.pppay.model.SeedItemInfo p1) {
    }
    public static void d(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void dismissProgress(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void setTokenInfo() {
    }
    public static boolean getPageFrom(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return false;
    }
    public static String getErrorCode(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static void showRetry(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static String getLicenseCode(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getMobile(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getMerchantId(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getMerchantUserId(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCardPhoneNum(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCardType(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCardNum(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getBankName(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getBankCode(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getUserName(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCreditCardCvn2(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getDebitCardPassword(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getAuthCode(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCardExpire(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getCertNo(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getSmsCodeEdit(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static void getSubmitButton(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static String getTimerButton(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static String getTimerText(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
    }
    public static void goBack(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void submitCard(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void c(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void a(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void onProgressCancel(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
}
