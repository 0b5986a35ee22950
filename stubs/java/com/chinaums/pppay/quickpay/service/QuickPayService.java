package com.chinaums.pppay.quickpay.service;

import app.common.ToastUtil;
import app.pay.model.*;
import com.chinaums.pppay.model.*;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.quickpay.aidl.PayResultCallback;
import app.quickpay.aidl.QuickPayResultListener;
import app.quickpay.aidl.QuickPayServiceImpl;

import com.chinaums.pppay.WelcomeActivity;

/**
 * Stand-in for the payment plug-in SDK's quick-pay service (the SDK is not served). A pay request
 * (a Bundle of the merchant's order) opens the plug-in's entry screen; the screens hand their
 * result back with startService(intent with "pay_result"), and the service passes it to the
 * caller's PayResultCallback (in this process) or QuickPayResultListener (through the binder).
 * It never pays anything by itself: the result is whatever the screens and the payment server say.
 */
public class QuickPayService extends Service {
    public final a_2 binder = new a_2(this);
    public PayResultCallback callback;
    public QuickPayResultListener listener;
    public b_2 client;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle result = intent == null ? null : intent.getBundleExtra("pay_result");
        if (result != null) {
            deliver(result);
        }
        return START_NOT_STICKY;
    }

    /** Pay request (function code 1000). */
    public static void a(QuickPayService service, Bundle bundle) {
        service.openEntryScreen(bundle);
    }

    /** Second kind of request (function code 1001). */
    public static void b(QuickPayService service, Bundle bundle) {
        service.openEntryScreen(bundle);
    }

    public static void a(QuickPayService service, QuickPayResultListener listener) {
        service.listener = listener;
    }

    void openEntryScreen(Bundle bundle) {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void deliver(Bundle result) {
        PayResultCallback current = callback;
        callback = null;
        if (current != null) {
            current.onPayResult(result);
        }
        if (listener != null) {
            try {
                listener.onResult(result);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /** A client's marker, registered when it connects. */
    public interface b_2 {
    }

    /** The binder: the AIDL stub for other processes, with direct calls for this one. */
    public static class a_2 extends QuickPayServiceImpl {
        public a_2(QuickPayService service) {
            super(service);
        }

        public void a(b_2 client) {
            service.client = client;
        }

        public void a(Bundle bundle, PayResultCallback resultCallback) throws RemoteException {
            service.callback = resultCallback;
            bundle.putInt("functioncode", 1000);
            QuickPayService.a(service, bundle);
        }
    }
}
