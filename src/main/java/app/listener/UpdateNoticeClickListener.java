package app.listener;

import ad.banner.third.ConfirmDialog;

import com.qz.tongxun.activity.SettingActivity;

/**
 * Buttons of the settings screen's update notice: both close it; confirm starts downloading the
 * apk at the given path.
 */
public class UpdateNoticeClickListener implements ConfirmDialog.ConfirmActionListener {
    public final SettingActivity activity;
    public final String path;

    public UpdateNoticeClickListener(SettingActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onConfirm() {
        activity.noticeDialog.dismiss();
        activity.noticeDialog = null;
        activity.showUpdateDialog(path);
    }

    @Override
    public void onCancel() {
        activity.noticeDialog.dismiss();
        activity.noticeDialog = null;
    }
}
