/*
 * Click handler for the password activity that fetches the activity's keypad through a static
 * accessor and starts it with that same activity; the clicked view is not used.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class ActivityConfirmClickListener implements View.OnClickListener {
    public final ActivityInputPayPassword activity;

    public ActivityConfirmClickListener(ActivityInputPayPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityInputPayPassword.getKeypad(activity).startKeypad(activity);
    }
}
