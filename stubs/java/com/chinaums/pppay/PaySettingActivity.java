package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's PaySettingActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class PaySettingActivity extends BasicActivity {
    public static void a(com.chinaums.pppay.PaySettingActivity p0, java.lang.String p1) {
    }
    public static String a(com.chinaums.pppay.PaySettingActivity p0) {
        return "";
    }
    public static void b(com.chinaums.pppay.PaySettingActivity p0, java.lang.String p1) {
    }
}
