/*
 * Confirm handler for the seed screen's network prompt, checked against the application context
 * rather than the activity.
 */
package app.pay.callback;

import android.content.Intent;
import android.os.Build;

import app.common.ConfirmListener;
import app.common.PayUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SeedDueIdentifyActivity;

// 网络检测回调：网络可用时更新种子，否则打开系统设置界面
public final class NetworkCheckCallback implements ConfirmListener {
    public final SeedDueIdentifyActivity activity;

    public NetworkCheckCallback(SeedDueIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        if (PayUtils.checkNetwork(activity.getApplicationContext(), false)) {
            String tips = activity.getResources().getString(R.string.ppplugin_inputpwddialog_update_seed_prompt);
            SeedDueIdentifyActivity.startSeedUpdate(activity);
            return;
        }

        // Any exception from opening settings is caught, so the confirm tap cannot crash the
        // screen.
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Intent intent = new Intent("android.settings.SETTINGS");
            // The busy flag is set before leaving for settings; SeedDueCheckRunnable later clears
            // it with setSeedBusy(false) when it runs.
            SeedDueIdentifyActivity.setSeedBusy(activity, true);
            activity.startActivity(intent);
        } catch (Exception e) {
            // ignore
        }
    }
}
