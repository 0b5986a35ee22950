/*
 * Each method here ignores its arguments and either does nothing or returns a fixed null or empty
 * string, so every edit field, button, view and checkbox it returns is null.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's InputCardInfoActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class InputCardInfoActivity extends BasicActivity {
    public static String b(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static android.widget.EditText c(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static android.view.View d(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static android.widget.Button e(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static String f(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static android.widget.EditText g(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static String h(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static String m(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static com.chinaums.securitykeypad.SKEditText n(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static String i(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static com.chinaums.securitykeypad.SKEditText j(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static String k(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static android.widget.EditText l(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static android.widget.CheckBox o(com.chinaums.pppay.InputCardInfoActivity p0) {
        return null;
    }
    public static android.view.View d(com.chinaums.pppay.InputCardInfoActivity p0, java.lang.String p1) {
        return null;
    }
    public static String a(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static void a(com.chinaums.pppay.InputCardInfoActivity p0, java.lang.String p1) {
    }
    public static String p(com.chinaums.pppay.InputCardInfoActivity p0) {
        return "";
    }
    public static void q(com.chinaums.pppay.InputCardInfoActivity p0) {
    }
    public static void b(InputCardInfoActivity activity, String value) {
    }
    public static void c(InputCardInfoActivity activity, String value) {
    }
}
