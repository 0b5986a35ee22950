package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's SupportCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class SupportCardActivity extends BasicActivity {
    public static String buildBankList() {
        return "";
    }
    public static class BankComparator {
    }
    public static class BankAdapter {
    }
    public static void getListView() {
    }
    public static String buildBankList(java.util.ArrayList<com.chinaums.pppay.model.BankInfo> p0) {
        return "";
    }
    public static void getListView(com.chinaums.pppay.SupportCardActivity p0) {
    }
}
