/*
 * Click handler that closes the password-entry activity it was given; the clicked view is ignored,
 * so it can be attached to any close control.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final ActivityInputPayPassword activity;

    public ActivityFinishClickListener(ActivityInputPayPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
