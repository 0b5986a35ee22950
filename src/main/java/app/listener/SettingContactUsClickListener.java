/*
 * Debounced click handler for the contact view that sends the clicked view on to the settings
 * screen's shared onViewClicked method.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.SettingActivity;
import com.qz.tongxun.activity.SettingActivity_ViewBinding;

public class SettingContactUsClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;
    public SettingContactUsClickListener(SettingActivity_ViewBinding binding, SettingActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
