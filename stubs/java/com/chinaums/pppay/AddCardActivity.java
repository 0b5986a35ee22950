package com.chinaums.pppay;

/**
 * Stand-in for the payment plug-in SDK's AddCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class AddCardActivity extends BasicActivity {
    public static String getCardNumEdit() {
        return "";
    }
    public static void getClearView() {
    }
    public static String getNextButton() {
        return "";
    }
    public static void startBindCard() {
    }
    public static String getCardName() {
        return "";
    }
    public static String getCardInput() {
        return "";
    }
    public static String getCardNumEdit(com.chinaums.pppay.AddCardActivity p0) {
        return "";
    }
    public static void getClearView(com.chinaums.pppay.AddCardActivity p0) {
    }
    public static String getNextButton(com.chinaums.pppay.AddCardActivity p0) {
        return "";
    }
    public static void startBindCard(com.chinaums.pppay.AddCardActivity p0, android.os.Bundle p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6, java.lang.String p7) {
    }
    public static String getCardName(com.chinaums.pppay.AddCardActivity p0) {
        return "";
    }
    public static String getCardInput(com.chinaums.pppay.AddCardActivity p0) {
        return "";
    }
}
