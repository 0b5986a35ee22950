/*
 * No field is initialized, so every list and count reads null until a caller assigns it.
 */
package com.chinaums.pppay.net.action;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.net.base.BaseResponse;

/**
 * Stand-in for the payment plug-in SDK's GetCouponInfoAction (the SDK is not served): one request of the payment server and its reply.
 */
public class GetCouponInfoAction {
    public static class Response extends BaseResponse {
            public String returnCode;
        public java.util.ArrayList<CouponInfo> couponList;
        public String couponCount;
        public java.util.ArrayList<CouponInfo> discountList;
        public String discountCount;
        public java.util.ArrayList<CouponInfo> promoList;
        public String promoCount;
        public String d;
        public java.util.ArrayList<CouponInfo> l;
        public String k;
        public java.util.ArrayList<CouponInfo> n;
        public String m;
        public java.util.ArrayList<CouponInfo> p;
        public String o;
        public String respCode;
        public java.util.ArrayList<CouponInfo> ableCouponsList;
        public String ableCouponsNum;
        public java.util.ArrayList<CouponInfo> unAbleCouponsList;
        public String unAbleCouponsNum;
    }
}
