package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SeedDueIdentifyActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SeedDueIdentifyActivity extends BasicActivity {
    public static void startSeedUpdate(com.chinaums.pppay.SeedDueIdentifyActivity p0) {
    }
    public static boolean isSeedChecking(com.chinaums.pppay.SeedDueIdentifyActivity p0) {
        return false;
    }
    public static void setSeedBusy(com.chinaums.pppay.SeedDueIdentifyActivity p0, boolean p1) {
    }
    public static void showNetworkError(com.chinaums.pppay.SeedDueIdentifyActivity p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.SeedDueIdentifyActivity p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.SeedDueIdentifyActivity p0) {
    }
}
