/*
 * Receives update service events and acts on the main screen, reached through the service
 * connection. Start and size events are only logged, and progress moves the progress bar. Finish
 * closes the download dialog, stops the update service and checks install permission, while error
 * only closes the dialog.
 */
package app.listener;

import android.util.Log;

import com.qz.tongxun.service.UpdateService;

public class UpdateProgressListener implements UpdateService.UpdateListener {
    public final MainServiceConnection serviceConnection;
    public UpdateProgressListener(MainServiceConnection serviceConnection){
        this.serviceConnection = serviceConnection;
    }

    @Override
    public void onStart() {
        Log.e("MainActivity", "serviceConnection onStart");
    }

    @Override
    public void onStatus(String totalSize) {
        Log.e("MainActivity", "serviceConnection totalSize = "+totalSize);
    }

    @Override
    public void onProgress(float progress) {
        Log.e("MainActivity", "serviceConnection progress = "+progress);
        if(serviceConnection.activity.progressBar!=null) {
            // The float is truncated toward zero, e.g. 42.9 shows as 42; while the bar is null,
            // progress is only logged.
            serviceConnection.activity.progressBar.setProgress((int) progress);
        }
    }

    @Override
    public void onFinish() {
        Log.e("MainActivity", "serviceConnection updateComplete");
        // dismiss runs only on a dialog that exists and is showing, and the field is cleared only
        // in that case.
        if(serviceConnection.activity.alertDialog!=null && serviceConnection.activity.alertDialog.isShowing()) {
            serviceConnection.activity.alertDialog.dismiss();
            serviceConnection.activity.alertDialog = null;
        }
        if(serviceConnection.activity.updateIntent!=null) {
            serviceConnection.activity.stopService(serviceConnection.activity.updateIntent);
        }
        // Runs even when no dialog or intent was set, so every finish leads to the install
        // permission check.
        serviceConnection.activity.checkInstallPermission();
    }

    @Override
    public void onError() {
        Log.e("MainActivity", "serviceConnection updateFail");
        if(serviceConnection.activity.alertDialog!=null && serviceConnection.activity.alertDialog.isShowing()) {
            serviceConnection.activity.alertDialog.dismiss();
            serviceConnection.activity.alertDialog = null;
        }
    }
}
