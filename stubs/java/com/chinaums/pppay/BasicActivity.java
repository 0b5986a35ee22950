package com.chinaums.pppay;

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
    public static boolean isBindQuickPayCard;
    public static boolean b;
    public static java.util.ArrayList c_4 = new java.util.ArrayList();
    public static String selectedCard;
    public static String sessionInfo;
    public static String qToken;
    public static String lastQToken;
    public static String seedItemList;
    public static String cardList;
    public static String launchTarget;
    public static String couponList;
    public static String discountList;
    public static String promoList;
    public static boolean fastMode;
    public static String withoutPinAmt;
    public static String g;
    public static String h;
    public static String j_3;
    public static java.util.ArrayList k_3 = new java.util.ArrayList();
    public static boolean singleCardMode;
    public static String userToken;
    public static String accountName;
    public static java.util.ArrayList m_2 = new java.util.ArrayList();
    public static java.util.ArrayList l = new java.util.ArrayList();
    public static String fallbackCallback;
    public static boolean skipSeedCheck;
    public static String pendingSeedItems;
    public static String pendingCards;
    public static String cardItems;
    public static String passwordLessAmt;
    public static String cardSummary;
    public static String seedItems;
}
