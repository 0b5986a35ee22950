package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's DialogInputPwdActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogInputPwdActivity extends BasicActivity {
    public static int getCouponCount(com.chinaums.pppay.DialogInputPwdActivity p0) {
        return 0;
    }
    public static void resetCoupon(com.chinaums.pppay.DialogInputPwdActivity p0) {
    }
    public static void setCouponCount(com.chinaums.pppay.DialogInputPwdActivity p0, int p1) {
    }
}
