/*
 * Handles the reply to the random-key request of the display pay page. onResponse passes the
 * reply's key to startPayWithKey. Timeouts and errors get TransportCallback's own handling,
 * because neither is overridden here.
 */
package app.pay.callback;

import android.content.Context;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.net.TransportCallback;

/**
 * Starts payment with the reply's random key. This constructor always sets silent to false.
 */
public final class DisplayViewRandomKeyCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;
    public final boolean silent;

    public DisplayViewRandomKeyCallback(DisplayViewPayActivity activity) {
        this.activity = activity;
        this.silent = false;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        // This cast assumes the transport delivers a GetRandomKeyAction.Response; any other
        // response type throws ClassCastException.
        GetRandomKeyAction.Response resp = (GetRandomKeyAction.Response) response;
        String randomKey = resp.randomKey;
        String strKeyID = resp.keyId;
        DisplayViewPayActivity.startPayWithKey(activity, randomKey, Boolean.valueOf(silent));
    }
}
