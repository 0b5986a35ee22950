/*
 * Debounced click handler for the service agreement view that hands the clicked view to the
 * settings screen's shared onViewClicked method.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.SettingActivity;
import com.qz.tongxun.activity.SettingActivity_ViewBinding;

public class SettingServiceAgreementClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;
    public SettingServiceAgreementClickListener(SettingActivity_ViewBinding binding, SettingActivity activity){this.activity = activity;}

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
