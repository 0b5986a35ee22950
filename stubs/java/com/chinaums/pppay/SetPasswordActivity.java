package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's SetPasswordActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SetPasswordActivity extends BasicActivity {
    public static void showPaySuccessDialog() {
    }
    public void onPaySuccess() {
    }
    public static String getMerchantId() {
        return "";
    }
    public static String getMerchantUserId() {
        return "";
    }
    public String keyIndex;
    public static String getPasswordInput() {
        return "";
    }
    public static String getConfirmInput() {
        return "";
    }
    public static boolean getPageFrom() {
        return false;
    }
    public static void setEncryptedPassword() {
    }
    public static void setEncryptedConfirmPassword() {
    }
    public static void setEncryptedPayPassword() {
    }
    public void submitPassword() {
    }
    public static String getSubmitButton() {
        return "";
    }
    public static void exitActivity() {
    }
    public static void getConfirmPasswordEdit() {
    }
    public static void getPasswordEdit() {
    }
    public static void showPaySuccessDialog(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static String getMerchantId(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static String getMerchantUserId(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static String getPasswordInput(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static String getConfirmInput(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static boolean getPageFrom(com.chinaums.pppay.SetPasswordActivity p0) {
        return false;
    }
    public void resetPassword() {
    }
    public static void setEncryptedPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static void setEncryptedConfirmPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static void setEncryptedPayPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static String getSubmitButton(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static void exitActivity(com.chinaums.pppay.SetPasswordActivity p0) {
    }
    public static void getConfirmPasswordEdit(com.chinaums.pppay.SetPasswordActivity p0) {
    }
    public static void getPasswordEdit(com.chinaums.pppay.SetPasswordActivity p0) {
    }
}
