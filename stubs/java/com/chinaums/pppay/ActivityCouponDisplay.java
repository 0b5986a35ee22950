package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's ActivityCouponDisplay (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ActivityCouponDisplay extends BasicActivity {
    public static void a() {
    }
    public static void b() {
    }
    public String t;
    public static class a_2 {
    }
    public static void a(com.chinaums.pppay.ActivityCouponDisplay p0) {
    }
    public static void b(com.chinaums.pppay.ActivityCouponDisplay p0) {
    }
}
