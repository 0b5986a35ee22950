package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ModifyPayPwdActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ModifyPayPwdActivity extends BasicActivity {
    public static com.chinaums.securitykeypad.SKEditText a(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return null;
    }
    public static com.chinaums.securitykeypad.SKEditText b(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return null;
    }
    public static com.chinaums.securitykeypad.SKEditText c(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return null;
    }
    public static android.widget.Button d(com.chinaums.pppay.ModifyPayPwdActivity p0, java.lang.String p1) {
        return null;
    }
    public static android.widget.Button d(com.chinaums.pppay.ModifyPayPwdActivity p0) {
        return null;
    }
    public static void a(ModifyPayPwdActivity activity, String value) {
    }
    public static void b(ModifyPayPwdActivity activity, String value) {
    }
    public static void c(ModifyPayPwdActivity activity, String value) {
    }
}
