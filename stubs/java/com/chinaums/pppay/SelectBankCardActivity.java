package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's SelectBankCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SelectBankCardActivity extends BasicActivity {
    public static void refreshCards() {
    }
    public static boolean getFromPage() {
        return false;
    }
    public static void showCardsPage() {
    }
    public void refreshView() {
    }
    public static void setPageState() {
    }
    public String handler;
    public static void handleRandomKey() {
    }
    public static void getSalesAdapter() {
    }
    public static void h() {
    }
    public static void e() {
    }
    public static void refreshCards(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static boolean getFromPage(com.chinaums.pppay.SelectBankCardActivity p0) {
        return false;
    }
    public static void showCardsPage(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static void setPageState(com.chinaums.pppay.SelectBankCardActivity p0, int p1) {
    }
    public static void handleRandomKey(com.chinaums.pppay.SelectBankCardActivity p0, java.lang.String p1, boolean p2) {
    }
    public static void getSalesAdapter(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static void h(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
    public static void e(com.chinaums.pppay.SelectBankCardActivity p0) {
    }
}
