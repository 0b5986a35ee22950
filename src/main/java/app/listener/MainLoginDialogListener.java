/*
 * Handles the two buttons of the login activity's confirm dialog. Both buttons dismiss the dialog
 * and clear the activity's reference to it. Confirm then starts the login with the message given
 * at construction, while cancel stops there.
 */
package app.listener;

import com.qz.tongxun.activity.MainLoginActivity;

import ad.banner.third.ConfirmDialog;

public class MainLoginDialogListener implements ConfirmDialog.ConfirmActionListener {

    public final MainLoginActivity loginActivity;
    /**
     * Passed to the login step only when the user confirms.
     */
    public final String message;

    public MainLoginDialogListener(MainLoginActivity activity, String message) {
        this.loginActivity = activity;
        this.message = message;
    }

    @Override
    public void onConfirm() {
        MainLoginActivity.getConfirmDialog(this.loginActivity).dismiss();
        MainLoginActivity.setConfirmDialog(this.loginActivity, null);
        MainLoginActivity.doLogin(this.loginActivity, this.message);
    }

    @Override
    public void onCancel() {
        MainLoginActivity.getConfirmDialog(this.loginActivity).dismiss();
        MainLoginActivity.setConfirmDialog(this.loginActivity, null);
    }
}
