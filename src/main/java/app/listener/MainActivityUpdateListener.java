/*
 * Confirm-dialog callbacks for the update prompt: both buttons dismiss the main screen's notice
 * dialog and clear its field, and confirming then opens the download dialog for the stored
 * version.
 */
package app.listener;

import ad.banner.third.ConfirmDialog;

import com.qz.tongxun.activity.MainActivity;

public class MainActivityUpdateListener implements ConfirmDialog.ConfirmActionListener {
    public final MainActivity activity;
    public final String version;
    public MainActivityUpdateListener(MainActivity activity, String version){
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onConfirm() {
        // noticeDialog must still be set when either button fires, since it is dismissed without a
        // null check.
        activity.noticeDialog.dismiss();
        activity.noticeDialog = null;
        activity.showDownloadDialog(version);
    }

    @Override
    public void onCancel() {
        activity.noticeDialog.dismiss();
        activity.noticeDialog = null;
    }
}
