/*
 * Nearly every method here ignores its arguments and either does nothing or returns a fixed null,
 * false, 0 or empty string, so every view, dialog, handler or receiver it returns is null. Only
 * two methods read anything. getUserId returns the public userId field, and the resource method
 * formats a real string from the screen's resources. No field, userId included, is assigned
 * anywhere in this class.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's DisplayViewPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DisplayViewPayActivity extends BasicActivity {
    public static String pendingCode;
    public static boolean retryFlag;
    public static String cachedResult;
    public static boolean isCancelled;
    public int y;
    public static String x;
    public static boolean w;
    public static void startPayWithKey(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.Boolean p2) {
    }
    public static boolean M(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void L(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static boolean b(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, boolean p1) {
    }
    public static String o(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static boolean d(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void e(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static android.os.Handler t(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static boolean p(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static android.widget.TextView j(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
        return null;
    }
    public static android.widget.ImageView h(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static String i(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static android.widget.TextView j(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static String f(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static android.app.Dialog G(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void i(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void b(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void f(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void clearPayData(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void resetPaySession(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static android.app.Dialog getPopupWindow(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public void setWindowAlpha(float p0) {
    }
    public static void refreshDisplay(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String getPageFrom(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static android.os.Handler getHandler(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void J(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static android.content.BroadcastReceiver getReceiver(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void clearReceiver(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void resetState(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void cleanUp(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static android.widget.CheckBox x(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static String m(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void n(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static android.app.Dialog K(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static android.widget.TextView k(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static android.view.View l(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static void q(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String r(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void s(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static int u(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return 0;
    }
    public static android.widget.TextView w(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return null;
    }
    public static int v(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return 0;
    }
    public static void refreshPayView(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static String y(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return "";
    }
    public static void z(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void e(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void g(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, com.chinaums.pppay.DisplayViewPayActivity p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
    }
    public static boolean A(com.chinaums.pppay.DisplayViewPayActivity p0) {
        return false;
    }
    public static void B(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void closeView(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void resetPayState(com.chinaums.pppay.DisplayViewPayActivity p0) {
    }
    public static void handlePayResult(com.chinaums.pppay.DisplayViewPayActivity p0, com.chinaums.pppay.DisplayViewPayActivity p1, java.lang.String p2, java.lang.String p3, java.lang.String p4) {
    }
    public static void showPayStatus(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void finishWithStatus(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void setCardData(com.chinaums.pppay.DisplayViewPayActivity p0, java.util.ArrayList<app.pay.model.BankCard> p1) {
    }
    public static void setCardNum(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void setPaymentMedium(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public static void setStatusText(com.chinaums.pppay.DisplayViewPayActivity p0, java.lang.String p1) {
    }
    public String userId;

    /**
     * Reads userId straight from the given activity, so it gives null until some caller sets that
     * field; a null activity throws NullPointerException.
     */
    public static String getUserId(DisplayViewPayActivity activity) {
        return activity.userId;
    }
    public static void setCardList(com.chinaums.pppay.DisplayViewPayActivity p0, java.util.ArrayList<com.chinaums.pppay.model.SeedItemInfo> p1) {
    }
    public static void a(DisplayViewPayActivity activity, AccountInfo account) {
    }
    public static void b(DisplayViewPayActivity activity, String text) {
    }
    public void j() {
    }
    /** A text from the screen's resources, formatted with one number. */
    public static String a(DisplayViewPayActivity activity, int resId, int value) {
        return activity.getResources().getString(resId, value);
    }
}
