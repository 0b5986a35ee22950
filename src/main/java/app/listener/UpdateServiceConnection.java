package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.qz.tongxun.activity.SettingActivity;
import com.qz.tongxun.service.UpdateService;

/**
 * The settings screen's link to UpdateService: once bound it starts the download and listens to
 * it, moving the progress bar, closing the dialog on an error and, when the apk is in, stopping
 * the service and going on to the install (after the install-permission check).
 */
public class UpdateServiceConnection implements ServiceConnection, UpdateService.UpdateListener {
    public final SettingActivity activity;

    public UpdateServiceConnection(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        UpdateService.LocalBinder binder = (UpdateService.LocalBinder) iBinder;
        activity.updateService = binder.getService();
        activity.updateService.restartDownload();
        activity.updateService.setListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public void onProgress(float progress) {
        if (activity.progressBar != null) {
            activity.progressBar.setProgress((int) progress);
        }
    }

    @Override
    public void onFinish() {
        dismissDialog();
        if (activity.serviceIntent != null) {
            activity.stopService(activity.serviceIntent);
        }
        activity.checkInstallPermission();
    }

    @Override
    public void onError() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
            activity.alertDialog = null;
        }
    }
}
