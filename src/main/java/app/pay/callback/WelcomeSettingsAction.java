/*
 * Opens the system settings screen from WelcomeActivity when the user confirms.
 */
package app.pay.callback;

import android.content.Intent;
import android.os.Build;

import app.common.ConfirmListener;

import com.chinaums.pppay.WelcomeActivity;

// 处理设置页面跳转
public final class WelcomeSettingsAction implements ConfirmListener {
    public final WelcomeActivity welcomeActivity;

    public WelcomeSettingsAction(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final void onConfirm() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Intent intent = new Intent("android.settings.SETTINGS");

            // a(..., true) runs before startActivity, so it has already taken effect even if the
            // launch throws and the exception is swallowed; WelcomeStartupTask calls a(..., false)
            // after h(...) returns true.
            WelcomeActivity.a(welcomeActivity, true);
            welcomeActivity.startActivity(intent);
        } catch (Exception ex) {
            // 忽略异常
        }
    }
}
