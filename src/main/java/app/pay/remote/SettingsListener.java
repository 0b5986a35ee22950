/*
 * Confirm action that opens the system Settings screen, calling ScanCodePayActivity.a(activity,
 * true) just before it starts that screen.
 */
package app.pay.remote;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;

public final class SettingsListener implements ConfirmListener
{
    public final ScanCodePayActivity activity;

    public SettingsListener(ScanCodePayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onConfirm()
    {
        // Any exception, such as ActivityNotFoundException when no activity handles
        // ACTION_SETTINGS, is swallowed. If startActivity throws, the earlier
        // ScanCodePayActivity.a call has already run.
        try {
            int sdkVersion = Build.VERSION.SDK_INT;
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            ScanCodePayActivity.a(activity, true);
            activity.startActivity(settings);
        } catch (Exception e) {
        }
    }
}
