package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's ScanCodePayWebViewActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ScanCodePayWebViewActivity extends BasicActivity {
    public static String v;
    public static String w;
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity p0) {
    }
}
