package app.listener;

import app.dialog.WelcomePermissionDialog;

import com.qz.tongxun.activity.WelcomeActivity;

/**
 * The permission dialog's listener: it hands the dialog the splash screen whose permission step it
 * runs.
 */
public class WelcomePermissionListener implements WelcomePermissionDialog.WelcomeDialogListener {
    public final WelcomeActivity activity;

    public WelcomePermissionListener(WelcomeActivity activity) {
        this.activity = activity;
    }
}
