/*
 * Each method here ignores its arguments and either does nothing or returns a fixed null, 0 or
 * empty string, so every input field, button, dialog and ValidationInfo it returns is null.
 * isPasswordReset keeps its default false unless it is set from outside.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's IdentityVerifyActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class IdentityVerifyActivity extends BasicActivity {
    public static boolean isPasswordReset;
    public static android.widget.EditText getIdNumberInput(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static android.widget.EditText getNameInput(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static android.widget.Button getNextButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static void startVerify(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.String p1) {
    }
    public static void onRequestFailed(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static int getRequestCode(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return 0;
    }
    public static void startPage(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.Class<?> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static android.widget.EditText getCertNoEdit(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static void o(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static String j(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static String k(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void a(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.Class<?> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static app.pay.model.ValidationInfo l(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static String m(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.IdentityVerifyActivity p0, com.chinaums.pppay.net.action.IdentityVerifyAction.Response p1, java.util.ArrayList p2, java.lang.String p3) {
    }
    public static String n(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return "";
    }
    public static void h(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static int getResultCode(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return 0;
    }
    public static void a(com.chinaums.pppay.IdentityVerifyActivity p0, int p1) {
    }
    public static com.chinaums.pppay.util.TimerButton getTimerButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static android.widget.TextView getTimerText(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static void onInputTouched(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static void onVerifyFinished(com.chinaums.pppay.IdentityVerifyActivity p0) {
    }
    public static android.app.Dialog getProgressDialog(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static void handleVerifyResult(com.chinaums.pppay.IdentityVerifyActivity p0, com.chinaums.pppay.net.action.IdentityVerifyAction.Response p1, java.util.ArrayList p2, java.lang.String p3) {
    }
    public static android.widget.EditText getNameEdit(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static android.widget.Button getConfirmButton(com.chinaums.pppay.IdentityVerifyActivity p0) {
        return null;
    }
    public static void verifyRandomKey(com.chinaums.pppay.IdentityVerifyActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void b(com.chinaums.pppay.IdentityVerifyActivity p0, app.pay.model.AccountInfo p1) {
    }
    public static void b(com.chinaums.pppay.IdentityVerifyActivity p0, app.pay.model.AccountInfo p1, java.util.ArrayList p2, String p3) {
    }
}
