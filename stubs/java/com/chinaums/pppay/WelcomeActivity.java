package com.chinaums.pppay;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.PayCancelClickListener;
import app.pay.callback.WelcomeTimeStampCallback;
import app.pay.model.AccountInfo;
import app.pay.session.PayManager;
import app.pay.session.ServiceClient;

import com.chinaums.pppay.net.action.GetTimeStampAction;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.service.QuickPayService;

/**
 * Stand-in for the payment plug-in SDK's entry screen (the SDK is not served). It takes the
 * merchant's order from its intent, starts the plug-in's parts (PayManager), shows the amount and a
 * cancel button, and asks the payment server for its time stamp through the plug-in's own
 * transport; the server's answer goes to WelcomeTimeStampCallback. An error ends the payment
 * through showError: in quick-pay mode (payType "2") the "fail" result goes back to
 * QuickPayService as "pay_result", otherwise it is broadcast on ACTION_PPREPLY. The SDK's renamed
 * members (a() … k()) that the callbacks call are kept as plain no-ops.
 */
public class WelcomeActivity extends BasicActivity {
    public static final String ACTION_PPREPLY = "com.chinaums.pppay.ACTION_PPREPLY";
    public static final String ERROR_ACTION = "com.chinaums.pppay.ACTION_ERROR";

    public static String merchantId;
    public static String merchantUserId;
    public static String merOrderId;
    public static String amount;
    public static String mobile;
    public static String sign;
    public static String notifyUrl;
    public static String orderId;
    public static String orderAmount;
    /** Order time-out ("timeOut"). */
    public static String G;
    /** Merchant name. */
    public static String E_2;
    public static String defaultMode;
    public static String cardNumber;
    public static String payPassword;
    public static String smsCode;
    public static String bankMobile;
    /** Set once the version check has run. */
    public static boolean H;
    /** The last result handed to the merchant: code and text. */
    public static String resultCode;
    public static String resultInfo;
    static boolean timeoutHandled;

    public boolean Q;
    public boolean tokenLoginDone;
    public ProgressDialog progressDialog;
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayManager.getInstance().initialize(this);
        timeoutHandled = false;
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        merchantId = extras.getString("merchantId");
        merchantUserId = extras.getString("merchantUserId");
        merOrderId = extras.getString("merOrderId");
        amount = extras.getString("amount");
        orderAmount = amount;
        mobile = extras.getString("mobile");
        sign = extras.getString("sign");
        notifyUrl = extras.getString("notifyUrl");
        orderId = extras.getString("orderId");
        defaultMode = extras.getString("mode");
        G = extras.getString("timeOut");
        payType = extras.getString("payChannel", "1");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView amountText = new TextView(this);
        amountText.setText(amount);
        root.addView(amountText);
        cancelButton = new Button(this);
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(new PayCancelClickListener(this));
        root.addView(cancelButton);
        setContentView(root);

        ServiceClient.sendRequestWithFlag(this, new GetTimeStampAction.Request(), ServiceClient.Timeout.FAST,
                GetTimeStampAction.Response.class, false, new WelcomeTimeStampCallback(this));
    }

    /** Ends the payment with an error code and its text. */
    public static void showError(WelcomeActivity activity, String code, String message) {
        if (payType.equals("2")) {
            Bundle result = new Bundle();
            result.putString("resultStatus", "fail");
            result.putString("resultInfo", message);
            Intent intent = new Intent(activity.getApplicationContext(), QuickPayService.class);
            intent.putExtra("pay_result", result);
            activity.startService(intent);
            PayManager.getInstance().finishActivities();
            return;
        }
        Intent intent = new Intent(ACTION_PPREPLY);
        intent.putExtra("errCode", code);
        intent.putExtra("errInfo", message);
        activity.sendBroadcast(intent);
        sendResult(code, message);
    }

    public static void showBroadcastError(WelcomeActivity activity, String code, String message) {
        showError(activity, code, message);
    }

    /** Hands a result to the merchant and closes the plug-in. */
    public static void sendResult(String code, String info) {
        resultCode = code;
        resultInfo = info;
        PayManager.getInstance().finishActivities();
    }

    public static boolean isTimeoutHandled() {
        return timeoutHandled;
    }

    public static void cancelTimeout(WelcomeActivity activity) {
        timeoutHandled = true;
    }

    public static Dialog getProgressDialog(WelcomeActivity activity) {
        return activity.progressDialog;
    }

    public static void showUpdateDialog(WelcomeActivity activity) {
    }

    public static void proceedAfterLogin(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
    }

    public static void onLoginSucceeded(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
    }

    public void k() {
    }

    public static void a(WelcomeActivity activity) {
    }

    public static void a(WelcomeActivity activity, boolean value) {
    }

    public static void a(WelcomeActivity activity, String message) {
    }

    public static void a(WelcomeActivity activity, Class<?> target, String pageFrom, String extra) {
    }

    public static boolean b(WelcomeActivity activity) {
        return false;
    }

    public static void b(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
    }

    public static void c(WelcomeActivity activity) {
    }

    public static void d(WelcomeActivity activity) {
    }

    public static void e(WelcomeActivity activity) {
    }

    public static void f(WelcomeActivity activity) {
    }

    public static boolean g(WelcomeActivity activity) {
        return false;
    }

    public static boolean h(WelcomeActivity activity) {
        return false;
    }

    public static void i(WelcomeActivity activity) {
    }

    public static void k(WelcomeActivity activity) {
    }

    public static void a(WelcomeActivity activity, AccountInfo account, java.util.ArrayList cards, String text, boolean saved) {
    }
}
