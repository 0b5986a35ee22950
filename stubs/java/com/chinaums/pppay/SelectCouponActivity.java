package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SelectCouponActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SelectCouponActivity extends BasicActivity {
    public static class CouponAdapter {
            public String activity;
    }
    public static void onPageChanged(com.chinaums.pppay.SelectCouponActivity p0, int p1) {
    }
    public static void setAbleCoupons(com.chinaums.pppay.SelectCouponActivity p0, java.util.ArrayList p1) {
    }
    public static void setUnAbleCoupons(com.chinaums.pppay.SelectCouponActivity p0, java.util.ArrayList p1) {
    }
    public static void refreshCouponViews(com.chinaums.pppay.SelectCouponActivity p0) {
    }
    public static void selectCoupon(java.lang.String p0, int p1) {
    }
}
