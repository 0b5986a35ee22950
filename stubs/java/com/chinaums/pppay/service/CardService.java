package com.chinaums.pppay.service;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's CardService (the SDK is not served): a plain service.
 */
public class CardService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
    public static void a(com.chinaums.pppay.service.CardService p0, java.lang.String p1, java.lang.String p2) {
    }
    public static byte[] hexStringToBytes(java.lang.String p0) {
        return null;
    }
    public static void a() {
    }
}
