/*
 * Touch listener that gives input focus to the password field of SetPasswordActivity on any touch,
 * returning false so the touched view still processes the event.
 */
package app.pay.callback;

import android.view.MotionEvent;
import android.view.View;

import com.chinaums.pppay.SetPasswordActivity;

public final class SetPasswordTouchListener implements View.OnTouchListener {

	public final SetPasswordActivity activity;

	public SetPasswordTouchListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		SetPasswordActivity.getPasswordEdit(activity).requestFocus();
		return false;
	}
}
