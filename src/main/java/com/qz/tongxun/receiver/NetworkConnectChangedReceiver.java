package com.qz.tongxun.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.qz.tongxun.activity.BaseActivity;

import app.util.AppUtils;

/**
 * Registered by the splash and the main screen for connectivity broadcasts: stores whether the
 * network can be used under "net_used" (HttpClient sends nothing while it is false) and tells the
 * screen through onNetworkChanged.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    public final BaseActivity activity;

    public NetworkConnectChangedReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    /** The connectivity broadcasts the screens register this receiver for. */
    public static IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        int type = info == null ? -1 : info.getType();
        AppUtils.putBoolean(context, "net_used", connected);
        activity.onNetworkChanged(connected, type);
    }
}
