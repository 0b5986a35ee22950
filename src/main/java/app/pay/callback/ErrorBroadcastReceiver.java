/*
 * Receiver for the welcome screen that forwards error broadcasts to it: for the error action, it
 * reads the errCode and errInfo extras and has the activity show them. Any other action is
 * ignored.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.WelcomeActivity;

public final class ErrorBroadcastReceiver extends BroadcastReceiver {
    public final WelcomeActivity activity;
    public ErrorBroadcastReceiver(WelcomeActivity activity) { this.activity = activity; }
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(WelcomeActivity.ERROR_ACTION)) {
            String errCode = intent.getExtras().getString("errCode");
            String errInfo = intent.getExtras().getString("errInfo");
            WelcomeActivity.showBroadcastError(activity, errCode, errInfo);
        }
    }
}
