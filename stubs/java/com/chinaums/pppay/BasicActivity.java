package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import android.app.Activity;
import android.os.Bundle;

import app.pay.session.PayManager;

/**
 * Stand-in for the payment plug-in SDK's base screen (the SDK is not served): the payment's
 * shared state the plug-in's callbacks read and write, and registration of each open screen with
 * PayManager so that a finished or cancelled payment closes them all.
 */
public class BasicActivity extends Activity {
    /** "1" plain pay, "2" quick pay, "4"/"5" other quick-pay kinds; set from the request's payChannel. */
    public static String payType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        PayManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
    public static class ItemAdapter {
    }
    /**
     * These fields are static, so every screen in the process shares one copy: the flags start
     * false, the strings and cards null, and the lists empty until the plug-in's callbacks fill
     * them.
     */
    public static boolean isBindQuickPayCard;
    public static boolean b;
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> c_4 = new java.util.ArrayList<>();
    public static app.pay.model.AccountInfo selectedCard;
    public static app.pay.model.SessionInfo sessionInfo;
    public static String qToken;
    public static String lastQToken;
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> cardList = new java.util.ArrayList<>();
    public static java.util.ArrayList<app.pay.model.CouponInfo> couponList = new java.util.ArrayList<>();
    public static java.util.ArrayList<app.pay.model.CouponInfo> discountList = new java.util.ArrayList<>();
    public static java.util.ArrayList<app.pay.model.CouponInfo> promoList = new java.util.ArrayList<>();
    public static boolean fastMode;
    public static String withoutPinAmt;
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> g = new java.util.ArrayList<>();
    public static app.pay.model.AccountInfo h;
    public static String j_3;
    public static java.util.ArrayList<app.pay.model.CouponInfo> k_3 = new java.util.ArrayList<>();
    public static boolean singleCardMode;
    public static String userToken;
    public static String accountName;
    public static java.util.ArrayList<app.pay.model.CouponInfo> m_2 = new java.util.ArrayList<>();
    public static java.util.ArrayList<app.pay.model.CouponInfo> l = new java.util.ArrayList<>();
    public static app.pay.model.AccountInfo fallbackCallback;
    public static boolean skipSeedCheck;
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> pendingSeedItems = new java.util.ArrayList<>();
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> pendingCards = new java.util.ArrayList<>();
    public static java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> cardItems = new java.util.ArrayList<>();
    public static String passwordLessAmt;
    public static java.util.ArrayList seedItems = new java.util.ArrayList<>();
}
