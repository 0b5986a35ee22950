/*
 * Deferred check for the seed screen. If a seed check is pending, it clears the busy flag, then
 * shows a network error when offline or starts the seed update when online; otherwise it does
 * nothing.
 */
package app.pay.callback;

import app.common.PayUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SeedDueIdentifyActivity;

public final class SeedDueCheckRunnable implements Runnable {
    public final SeedDueIdentifyActivity activity;

    public SeedDueCheckRunnable(SeedDueIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (SeedDueIdentifyActivity.isSeedChecking(activity)) {
            // The flag is cleared before the network test, so both outcomes leave the screen not
            // busy.
            SeedDueIdentifyActivity.setSeedBusy(activity, false);
            if (!PayUtils.checkNetwork(activity.getApplicationContext(), false)) {
                String message = "未连接到互联网\n请打开网络连接";
                SeedDueIdentifyActivity.showNetworkError(activity, message);
                return;
            }

            String tips = activity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt);
            SeedDueIdentifyActivity.startSeedUpdate(activity);
        }
    }
}
