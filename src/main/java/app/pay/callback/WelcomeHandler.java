/*
 * Handler for the welcome screen that reacts to two message codes. 1000 calls activity.k(). 1111
 * calls a(activity) and then, only if b(activity) returns true, c and d in that order. Other codes
 * are ignored.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeHandler extends Handler {
    public final WelcomeActivity activity;

    public WelcomeHandler(WelcomeActivity owner) { activity = owner; }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                activity.k();
                break;
            case 1111:
                WelcomeActivity.a(activity);
                if (WelcomeActivity.b(activity)) {
                    WelcomeActivity.c(activity);
                    WelcomeActivity.d(activity);
                }
                break;
            default:
                // do nothing
                break;
        }
    }
}
