/*
 * Stand-in for UnionPay's UPPayAssistEx (the UnionPay payment control is not served by any registry
 * here). Payment is billing: this stand-in opens nothing and pays nothing, so the order stays unpaid.
 * It keeps the last order number (tn) and mode it was handed, so a test can see the request arrived.
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static String lastTn;
    public static String lastMode;

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        lastTn = tn;
        lastMode = mode;
    }
}
