/*
 * Each method here does nothing or returns a fixed null or 0, and this class assigns none of its
 * fields, so every view, timer or handler it returns is null.
 */
package com.chinaums.pppay;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

/**
 * Stand-in for the payment plug-in SDK's DialogPayActivity (the SDK is not served): a plain screen with the members the plug-in's callbacks call.
 */
public class DialogPayActivity extends BasicActivity {
    public static int B;
    public java.lang.Runnable na;
    public static String u;
    public static String v;
    public static boolean C;
    public static String x;
    public android.view.View J;
    public android.widget.TextView I;
    public android.os.Handler pa;
    public static int A;
    public int ma;
    public java.util.Timer ka;
    public java.util.TimerTask la;
    public static String y;
    public static String z;
    public static boolean w;
    public static android.view.View getProgressView(com.chinaums.pppay.DialogPayActivity p0) {
        return null;
    }
    public static android.view.View getContentView(com.chinaums.pppay.DialogPayActivity p0) {
        return null;
    }
    public static int i(com.chinaums.pppay.DialogPayActivity p0) {
        return 0;
    }
    public static void j(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static java.util.Timer k(com.chinaums.pppay.DialogPayActivity p0) {
        return null;
    }
    public static android.os.Handler l(com.chinaums.pppay.DialogPayActivity p0) {
        return null;
    }
    public static int m(com.chinaums.pppay.DialogPayActivity p0) {
        return 0;
    }
    public static void n(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void h(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void e(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void f(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void g(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void c(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void d(com.chinaums.pppay.DialogPayActivity p0) {
    }
    public static void a(com.chinaums.pppay.DialogPayActivity p0, int p1) {
    }
}
