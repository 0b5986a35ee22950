/*
 * Runnable that logs, then reports a false status for methodName through the listener's onStatus.
 */
package app.helper;

import android.content.Context;
import android.util.Log;

import app.util.AppUtils;

public class NoNetTask implements Runnable {
    public final String methodName;
    public final Context context;
    public final HttpClient.HttpResultCallback listener;

    public NoNetTask(HttpClient client, String methodName, Context context, HttpClient.HttpResultCallback listener) {
        this.methodName = methodName;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        Log.e("OkhttpUtils", "onNoNet methodName = " + methodName);
        Log.e("OkhttpUtils", "onNoNet NET_USED = " + AppUtils.getBoolean(context, "net_used", false));
        // A missing "net_used" preference defaults to false, so the listener is told unless true
        // was stored; with true, no callback happens.
        if (!AppUtils.getBoolean(context, "net_used", false)) {
            listener.onStatus(false, methodName);
        }
    }
}
