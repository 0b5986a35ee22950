/*
 * Each getter returns a fixed empty string or null whatever activity is passed, and each void
 * method has an empty body, so callers get no widgets, identifiers or side effects from this
 * class.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SetPasswordActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SetPasswordActivity extends BasicActivity {
    public String keyIndex;
    public static void showPaySuccessDialog(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static String getMerchantId(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static String getMerchantUserId(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static com.chinaums.securitykeypad.SKEditText getPasswordInput(com.chinaums.pppay.SetPasswordActivity p0) {
        return null;
    }
    public static com.chinaums.securitykeypad.SKEditText getConfirmInput(com.chinaums.pppay.SetPasswordActivity p0) {
        return null;
    }
    public static String getPageFrom(com.chinaums.pppay.SetPasswordActivity p0) {
        return "";
    }
    public static void setEncryptedPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static void setEncryptedConfirmPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static void setEncryptedPayPassword(com.chinaums.pppay.SetPasswordActivity p0, java.lang.String p1) {
    }
    public static android.widget.Button getSubmitButton(com.chinaums.pppay.SetPasswordActivity p0) {
        return null;
    }
    public static void exitActivity(com.chinaums.pppay.SetPasswordActivity p0) {
    }
    public static android.widget.EditText getConfirmPasswordEdit(com.chinaums.pppay.SetPasswordActivity p0) {
        return null;
    }
    public static android.widget.EditText getPasswordEdit(com.chinaums.pppay.SetPasswordActivity p0) {
        return null;
    }
    public void onPaySuccess() {
    }
    public void resetPassword(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
    }
    public void submitPassword() {
    }
}
