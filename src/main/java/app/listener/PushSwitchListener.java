/*
 * Each toggle of the switch is saved first, then JPush is resumed or stopped with the application
 * context, so the stored flag and the push state follow the same checked value.
 */
package app.listener;

import android.widget.CompoundButton;

import app.util.AppUtils;

import cn.jpush.android.api.JPushInterface;

import com.qz.tongxun.activity.SettingActivity;

/**
 * The settings screen's push switch: stores its state under txyyzx_push_msg and turns push on or
 * off.
 */
public class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public PushSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Saving comes before the push call, so the stored value matches the switch even if that
        // call throws.
        AppUtils.putBoolean(activity, "txyyzx_push_msg", isChecked);
        if (isChecked) {
            JPushInterface.resumePush(activity.getApplicationContext());
        } else {
            JPushInterface.stopPush(activity.getApplicationContext());
        }
    }
}
