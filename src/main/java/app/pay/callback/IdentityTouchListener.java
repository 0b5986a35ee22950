/*
 * Moves focus to the certificate-number field on any touch of the watched view. It returns false,
 * so the touch is not consumed and the view still handles it as usual.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.IdentityVerifyActivity;

public final class IdentityTouchListener implements View.OnTouchListener {

    public final IdentityVerifyActivity activity;

    public IdentityTouchListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        IdentityVerifyActivity.getCertNoEdit(activity).requestFocus();
        return false;
    }

}
