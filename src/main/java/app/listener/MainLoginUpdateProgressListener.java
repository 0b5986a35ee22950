/*
 * Reacts to UpdateService reports for the login screen reached through a
 * MainLoginServiceConnection. Progress moves that screen's progress bar, and an error closes its
 * dialog. Finish closes the dialog, stops the update service and calls installApk; start and
 * status reports are ignored.
 */
package app.listener;

import android.app.AlertDialog;

import com.qz.tongxun.activity.MainLoginActivity;
import com.qz.tongxun.service.UpdateService;

public class MainLoginUpdateProgressListener implements UpdateService.UpdateListener {
    public final MainLoginServiceConnection outer;

    public MainLoginUpdateProgressListener(MainLoginServiceConnection outer) {
        this.outer = outer;
    }

    @Override
    public void onProgress(float progress) {
        if (MainLoginActivity.getProgressBar(this.outer.activity) != null) {
            // The cast truncates, so 42.9 shows as 42.
            MainLoginActivity.getProgressBar(this.outer.activity).setProgress((int) progress);
        }

    }

    @Override
    public void onError() {
        // The field is cleared after dismissing, so a later error or finish finds null and skips
        // this step.
        if (MainLoginActivity.getAlertDialog(this.outer.activity) != null && MainLoginActivity.getAlertDialog(this.outer.activity).isShowing()) {
            MainLoginActivity.getAlertDialog(this.outer.activity).dismiss();
            MainLoginActivity.setAlertDialog(this.outer.activity, (AlertDialog) null);
        }

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStatus(String status) {

    }

    @Override
    public void onFinish() {
        if (MainLoginActivity.getAlertDialog(this.outer.activity) != null && MainLoginActivity.getAlertDialog(this.outer.activity).isShowing()) {
            MainLoginActivity.getAlertDialog(this.outer.activity).dismiss();
            MainLoginActivity.setAlertDialog(this.outer.activity, (AlertDialog) null);
        }

        // Stopping needs the intent the service was started with; without one this step is
        // skipped.
        if (MainLoginActivity.getUpdateIntent(this.outer.activity) != null) {
            this.outer.activity.stopService(MainLoginActivity.getUpdateIntent(this.outer.activity));
        }

        // Runs even when no dialog or intent was found.
        MainLoginActivity.installApk(this.outer.activity);
    }
}
