package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's SelectBankCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SelectBankCardActivity extends BasicActivity {
    public android.os.Handler handler;
    public static void refreshCards(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static String getFromPage(com.chinaums.pppay.SelectBankCardActivity p0) {
        return "";
    }
    public static void showCardsPage(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static void setPageState(com.chinaums.pppay.SelectBankCardActivity p0, int p1) {
    }
    public static void handleRandomKey(com.chinaums.pppay.SelectBankCardActivity p0, java.lang.String p1, boolean p2) {
    }
    public final SalesAdapter salesAdapter = new SalesAdapter();

    public static SalesAdapter getSalesAdapter(SelectBankCardActivity activity) {
        return activity.salesAdapter;
    }

    /** Holds the sales (discount) info of each card for the card list. */
    public static class SalesAdapter {
        public java.util.HashMap salesInfo = new java.util.HashMap();

        public void setSalesInfo(java.util.HashMap info) {
            salesInfo = info;
        }
    }
    public static void h(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static void e(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public void refreshView() {
    }
    public String userId;

    public static String getUserId(SelectBankCardActivity activity) {
        return activity.userId;
    }
    public static void setCardList(com.chinaums.pppay.SelectBankCardActivity p0, java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> p1) {
    }
}
