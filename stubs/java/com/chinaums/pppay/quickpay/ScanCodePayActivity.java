/*
 * Offers the static fields and hooks that the plug-in's callbacks reach. Each method is empty or
 * returns a fixed false or null, so j never gives a dialog, and the four static fields change only
 * when outside code sets them.
 */
package com.chinaums.pppay.quickpay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import com.chinaums.pppay.BasicActivity;

/**
 * Stand-in for the payment plug-in SDK's ScanCodePayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class ScanCodePayActivity extends BasicActivity {
    public static boolean isscan;
    public static boolean scanCodeActive;
    public static boolean u;
    public static String F;
    public static void i(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.Class<?> p1, java.lang.String p2, java.lang.String p3) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.String p1, java.lang.String p2) {
    }
    public static void h(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, com.chinaums.pppay.net.action.TokenLoginAction.ResponseToken p1) {
    }
    public static boolean e(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return false;
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, boolean p1) {
    }
    public static void f(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, java.lang.String p1) {
    }
    public static void b(com.chinaums.pppay.quickpay.ScanCodePayActivity p0, com.chinaums.pppay.net.action.TokenLoginAction.ResponseToken p1) {
    }
    public static void a(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static boolean b(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return false;
    }
    public static void c(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void d(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static void g(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
    }
    public static android.app.Dialog j(com.chinaums.pppay.quickpay.ScanCodePayActivity p0) {
        return null;
    }
    public static boolean l() {
        return false;
    }
    public void k() {
    }
    public static void a(ScanCodePayActivity activity, AccountInfo account, java.util.ArrayList cards, String text, Boolean saved) {
    }
    public static void b(ScanCodePayActivity activity, AccountInfo account) {
    }
}
