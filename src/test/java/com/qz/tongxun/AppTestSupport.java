package com.qz.tongxun;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.core.content.FileProvider;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import app.config.UpdateConfig;
import app.helper.HttpClient;
import app.helper.ToastUtil;
import app.quickpay.client.QuickPayServiceManager;
import app.quickpay.client.SdkManager;
import app.util.AppUtils;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;

/**
 * Shared setup of the tests and the start command: the server stand-in, the network broadcast a
 * device sends, and a logged-in account.
 */
public class AppTestSupport {

    public static StubServer server;

    /** Starts a server stand-in with empty state and points the app at it; resets the statics. */
    public static StubServer startServer() {
        resetStatics();
        server = StubServer.start();
        return server;
    }

    /**
     * Statics an earlier test left behind: ButterKnife takes clicks again (its re-enabling task may
     * have been dropped with that test's looper), the last click time belongs to no earlier clock,
     * the shared toast is none of an earlier test's, and FileProvider forgets the folders it resolved
     * for an earlier test. Robolectric gives each test
     * a new external storage folder, while the update's download folder (UpdateConfig) keeps the one
     * of the first test: as on a device, that folder stays the external storage.
     */
    public static void resetStatics() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        AppUtils.lastClickTime = 0;
        ToastUtil.toast = null;
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(UpdateConfig.DOWNLOAD_DIR).getParent().getParent());
    }

    /** Robolectric runs no bound service by itself: it is handed the quick-pay service's binder. */
    public static QuickPayService quickPayService(Context context) {
        QuickPayService service = Robolectric.buildService(QuickPayService.class).create().get();
        Shadows.shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(
                new ComponentName(context, QuickPayService.class), service.onBind(null));
        SdkManager.instance = null;
        QuickPayServiceManager.instance = null;
        return service;
    }

    /**
     * Requests still under way end first, so that their replies are posted to this test's looper
     * (and dropped with it), not to the next test's.
     */
    public static void stopServer() {
        awaitCalls();
        server.stop();
    }

    /** Waits (at most ten seconds) until the app's requests have ended and posted their replies. */
    public static void awaitCalls() {
        Dispatcher calls = HttpClient.getInstance().okHttpClient.dispatcher();
        for (int i = 0; i < 10000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            LockSupport.parkNanos(1000000);
        }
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
