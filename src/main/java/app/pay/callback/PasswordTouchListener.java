/*
 * Touch listener that calls b(activity) on any touch event while a(activity) returns 2. It returns
 * false, so the touched view still handles the event itself.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class PasswordTouchListener implements View.OnTouchListener {
    public final ActivityInputPayPassword activity;

    public PasswordTouchListener(ActivityInputPayPassword owner) { activity = owner; }

    @Override
    public boolean onTouch(View arg0, MotionEvent event) {
        if ((ActivityInputPayPassword.a(activity) == 2)) {
            ActivityInputPayPassword.b(activity);
        }
        return false;
    }
}
