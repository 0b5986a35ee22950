/*
 * Touch listener that moves input focus to the confirm-password field of SetPasswordActivity on
 * any touch. Returning false leaves the event unconsumed, so the view still handles it normally.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.SetPasswordActivity;

public final class SetPasswordFocusListener implements View.OnTouchListener {

	public final SetPasswordActivity activity;

	public SetPasswordFocusListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		SetPasswordActivity.getConfirmPasswordEdit(activity).requestFocus();
		return false;
	}
}
