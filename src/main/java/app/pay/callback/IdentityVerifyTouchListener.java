/*
 * Calls IdentityVerifyActivity.onInputTouched when a touch event's action code is 1, and always
 * returns false so the view still handles the event itself.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.IdentityVerifyActivity;

public final class IdentityVerifyTouchListener implements View.OnTouchListener {
    public final IdentityVerifyActivity activity;

    public IdentityVerifyTouchListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (1 == event.getAction()) {
            IdentityVerifyActivity.onInputTouched(activity);
        }

        return false;
    }
}
