/*
 * Each getter gives null and getCardName an empty string for any screen, while startBindCard and
 * queryCardName ignore their arguments.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's AddCardActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class AddCardActivity extends BasicActivity {
    public static android.widget.EditText getCardNumEdit(com.chinaums.pppay.AddCardActivity p0) {
        return null;
    }
    public static android.view.View getClearView(com.chinaums.pppay.AddCardActivity p0) {
        return null;
    }
    public static android.widget.Button getNextButton(com.chinaums.pppay.AddCardActivity p0) {
        return null;
    }
    public static void startBindCard(com.chinaums.pppay.AddCardActivity p0, android.os.Bundle p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6, java.lang.String p7) {
    }
    public static String getCardName(com.chinaums.pppay.AddCardActivity p0) {
        return "";
    }
    public static android.widget.EditText getCardInput(com.chinaums.pppay.AddCardActivity p0) {
        return null;
    }
    public static void queryCardName(com.chinaums.pppay.AddCardActivity p0, java.lang.String p1) {
    }
}
