/*
 * It reports whether the active connection is Wi-Fi. PayManager.appContext must be set before the
 * first call.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.pay.session.PayManager;

/**
 * Network state of the payment plug-in's context.
 */
public final class NetworkUtil {
    public static boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) PayManager.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // It returns false when there is no connectivity service or no active network, and also on
        // mobile data.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
