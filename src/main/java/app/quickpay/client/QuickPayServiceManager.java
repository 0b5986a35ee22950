package app.quickpay.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import app.quickpay.aidl.PayResultCallback;

import com.chinaums.pppay.quickpay.service.QuickPayService;

public class QuickPayServiceManager {
    /**
     * One process-wide manager. getInstance is synchronized, so concurrent first calls still
     * create only one.
     */
    public static QuickPayServiceManager instance;
    public QuickPayService.a_2 binder;
    public ServiceConnection connection;
    /** A bind is under way: set by bind, cleared when the service connects. */
    public boolean binding;
    /** A pay request made before the service connected; onServiceConnected sends it. */
    public Bundle pendingRequest;
    public PayResultCallback pendingCallback;

    public void bind(Context context) {
        this.connection = new QuickPayServiceConnection(this);
        this.binding = true;
        // Flag 1 is BIND_AUTO_CREATE. binder stays null until onServiceConnected runs.
        context.bindService(new Intent(context, QuickPayService.class), this.connection, 1);
    }

    public static synchronized QuickPayServiceManager getInstance() {
        if (instance == null) {
            instance = new QuickPayServiceManager();
        }
        return instance;
    }
}
