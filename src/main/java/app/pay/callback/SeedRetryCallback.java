/*
 * Confirm handler for the seed screen's retry prompt; network state is read from the application
 * context.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import app.common.PayUtils;
import app.pay.session.PayManager;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SeedDueIdentifyActivity;

// 重试检测回调：网络可用时更新种子，否则重置会话
public final class SeedRetryCallback implements ConfirmListener {
    public final SeedDueIdentifyActivity activity;

    public SeedRetryCallback(SeedDueIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Without a network, the whole payment session is reset, where NetworkCheckCallback would
        // open system settings instead.
        if (!PayUtils.checkNetwork(activity.getApplicationContext(), false)) {
            PayManager.getInstance().reset();
            return;
        }

        String tips = activity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt);
        SeedDueIdentifyActivity.startSeedUpdate(activity);
    }
}
