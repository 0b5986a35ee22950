/*
 * Handles the privacy policy dialog on the welcome screen. Agreeing initializes the application's
 * SDKs, closes the dialog and records that the policy was accepted. It then either continues as
 * though permissions were granted or shows the permission dialog. Refusing closes the dialog and
 * finishes the activity, so the app goes no further.
 */
package app.listener;

import android.util.Log;

import com.qz.tongxun.TongXunApplication;
import com.qz.tongxun.activity.WelcomeActivity;

import app.dialog.PrivacyPolicyDialog;

import app.util.AppUtils;

public class WelcomeProtocolListener implements PrivacyPolicyDialog.PrivacyPolicyListener {
    public final WelcomeActivity activity;

    public WelcomeProtocolListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void onAgree() {
        Log.e("TongXunApplication", "onAgree: ");
        ((TongXunApplication) this.activity.getApplication()).initSdk();
        this.activity.protocolDialog.dismiss();
        AppUtils.putBoolean(this.activity, "isshowProtocol", true);
        if (WelcomeActivity.accessHasPermissions(this.activity)) {
            this.activity.onPermissionsGranted();
        } else {
            WelcomeActivity.accessShowPermissionDialog(this.activity);
        }
    }

    public void onRefuse() {
        Log.e("TongXunApplication", "onRefuse: ");
        this.activity.protocolDialog.dismiss();
        this.activity.finish();
    }
}
