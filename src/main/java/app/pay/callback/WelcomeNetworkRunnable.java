/*
 * Runnable that passes the held WelcomeActivity and the title_dialog_disconnect_network string to
 * the static WelcomeActivity.a each time it runs.
 */
package app.pay.callback;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeNetworkRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeNetworkRunnable(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        WelcomeActivity.a(this.activity, this.activity.getResources().getString(R.string.title_dialog_disconnect_network));
    }
}
