/*
 * Runs when the user confirms on SeedDueIdentifyActivity. Without network it passes a
 * no-connection message to the string overload of a(...) and stops; with network it calls the
 * one-argument a(...).
 */
package app.pay.callback;

import app.common.ConfirmListener;
import app.common.PayUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SeedDueIdentifyActivity;

public final class SeedUpdateAction implements ConfirmListener {
    public final SeedDueIdentifyActivity seedDueIdentifyActivity;

    public SeedUpdateAction(SeedDueIdentifyActivity activity) {
        this.seedDueIdentifyActivity = activity;
    }

    @Override
    public final void onConfirm() {
        // 检查网络可用性
        if (!PayUtils.checkNetwork(seedDueIdentifyActivity.getApplicationContext(), false)) {
            // 网络不可用提示
            SeedDueIdentifyActivity.a(seedDueIdentifyActivity, "未连接到互联网\n请打开网络连接");
            return;
        }

        seedDueIdentifyActivity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt);
        // Reached only after PayUtils.checkNetwork returns true.
        SeedDueIdentifyActivity.a(seedDueIdentifyActivity);
    }
}
