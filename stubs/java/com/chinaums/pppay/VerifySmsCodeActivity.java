/*
 * Each accessor returns a fixed value whatever activity is passed: the card, merchant and user
 * getters give an empty string, the widget getters give null, and d with a String gives false.
 * Each void method has an empty body. Nothing here sets the three auth fields, so they stay null
 * unless a caller assigns them.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's VerifySmsCodeActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class VerifySmsCodeActivity extends BasicActivity {
    public String authToken;
    public String authSeed;
    public String authExpiry;
    public static void e(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void a(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public static com.chinaums.pppay.util.TimerButton c(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
        return null;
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
    public static String getPageFrom(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return "";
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
    public static android.widget.EditText getSmsCodeEdit(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static android.widget.Button getSubmitButton(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static com.chinaums.pppay.util.TimerButton getTimerButton(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static android.widget.TextView getTimerText(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static void goBack(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void submitCard(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static com.chinaums.pppay.util.TimerButton c(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static android.widget.EditText a(com.chinaums.pppay.VerifySmsCodeActivity p0) {
        return null;
    }
    public static void onProgressCancel(com.chinaums.pppay.VerifySmsCodeActivity p0) {
    }
    public static void b(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public static void setTokenInfo(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public static void bindCardNext(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1) {
    }
    public void onQuickPaySuccess() {
    }
    public static void showResultDialog(com.chinaums.pppay.VerifySmsCodeActivity p0, java.lang.String p1, java.lang.String p2) {
    }
}
