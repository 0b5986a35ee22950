package com.qz.tongxun;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import app.util.AppUtils;

/**
 * Shared setup of the tests and the start command: the server stand-in, the network broadcast a
 * device sends, and a logged-in account.
 */
public class AppTestSupport {

    public static StubServer server;

    /** Starts a server stand-in with empty state and points the app at it. */
    public static StubServer startServer() {
        server = StubServer.start();
        return server;
    }

    public static void stopServer() {
        server.stop();
    }

    /** On a device the connectivity broadcast is sticky: a receiver registered for it gets it at once. */
    public static void networkUp(Context context) {
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** A user who agreed to the privacy policy and logged in with this card: the prefs login leaves. */
    public static Account logIn(Context context, String iccid, String phone) {
        Account account = server.seed(iccid, phone);
        AppUtils.putBoolean(context, "isshowProtocol", true);
        AppUtils.putBoolean(context, "net_used", true);
        AppUtils.putString(context, "iccid", iccid);
        AppUtils.putString(context, "phone", phone);
        return account;
    }
}
