/*
 * Touch listener that calls e(activity) only when the finger lifts (ACTION_UP). It returns false,
 * leaving the event unconsumed for the view's own handling.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class PasswordTouchUpListener implements View.OnTouchListener {
    public final ActivityInputPayPassword activity;

    public PasswordTouchUpListener(ActivityInputPayPassword owner) { activity = owner; }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()) {
            ActivityInputPayPassword.e(activity);
        }
        return false;
    }
}
