package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's ActivityNFCPay (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityNFCPay extends BasicActivity {
    public static String nfcAction;
    public static boolean u;
    public static void handleNfcState(com.chinaums.pppay.ActivityNFCPay p0) {
    }
    public static void onPayResult(com.chinaums.pppay.ActivityNFCPay p0, java.lang.String p1, java.lang.String p2) {
    }
}
