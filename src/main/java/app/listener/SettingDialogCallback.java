/*
 * Callbacks for the clear-cache confirm dialog: either button dismisses it and clears the screen's
 * field, and OK then clears all cookies through the settings screen's static helper.
 */
package app.listener;

import ad.banner.third.TitledConfirmDialog;

import com.qz.tongxun.activity.SettingActivity;

public class SettingDialogCallback implements TitledConfirmDialog.OkCancelListener {
    public final SettingActivity activity;
    public SettingDialogCallback(SettingActivity activity){this.activity = activity;}

    @Override
    public void onOkClick() {
        activity.clearCacheDialog.dismiss();
        activity.clearCacheDialog = null;
        SettingActivity.clearAllCookies(activity);
    }

    @Override
    public void onCancelClick() {
        activity.clearCacheDialog.dismiss();
        activity.clearCacheDialog = null;
    }
}
