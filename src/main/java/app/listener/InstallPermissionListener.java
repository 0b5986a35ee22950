package app.listener;

import android.content.DialogInterface;
import android.os.Build;

import com.qz.tongxun.activity.SettingActivity;

/**
 * OK of the settings screen's install-permission alert: opens the system page that allows
 * installing from this app (Android 8 and later).
 */
public class InstallPermissionListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public InstallPermissionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.openUnknownAppSourcesSettings();
        }
    }
}
