package com.unionpay;

import android.content.Context;

/**
 * Stand-in for the UnionPay payment SDK's entry (the SDK is not served). Payment is billing: there
 * is no UnionPay app to hand the order to, so nothing is started and no payment is made; the
 * order stays unpaid.
 */
public class UPPayAssistEx {
    /** Returns -1: the payment app is not there. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
