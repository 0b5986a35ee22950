package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's DialogInputPwdActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogInputPwdActivity extends BasicActivity {
    public static boolean getCouponCount() {
        return false;
    }
    public static void resetCoupon() {
    }
    public static void setCouponCount() {
    }
    public static boolean getCouponCount(com.chinaums.pppay.DialogInputPwdActivity p0) {
        return false;
    }
    public static void resetCoupon(com.chinaums.pppay.DialogInputPwdActivity p0) {
    }
}
