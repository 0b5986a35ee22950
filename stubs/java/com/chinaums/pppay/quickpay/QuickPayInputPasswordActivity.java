package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's QuickPayInputPasswordActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class QuickPayInputPasswordActivity extends BasicActivity {
    /** Listener of the password screen. */
    public interface a_2 {
    }
    public static android.app.Dialog u;
    public String E;
    public String F;
    public static Object v;
    public android.view.View w;
    public String D;
    public android.os.Handler B;
    public String y;
    public String C;
    public static com.chinaums.securitykeypad.SKEditText a(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0, android.os.Bundle p1) {
        return null;
    }
    public static void c(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
    }
    public static com.chinaums.securitykeypad.SKEditText a(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
        return null;
    }
    public static void b(com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity p0) {
    }
    public void l() {
    }
    public void k() {
    }
}
