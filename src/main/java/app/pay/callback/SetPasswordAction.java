/*
 * Confirm-dialog callback that leaves SetPasswordActivity by calling its static exitActivity
 * helper with the stored activity.
 */
package app.pay.callback;

import com.chinaums.pppay.SetPasswordActivity;

import app.common.ConfirmListener;

public final class SetPasswordAction implements ConfirmListener {

	public final SetPasswordActivity activity;

	public SetPasswordAction(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		SetPasswordActivity.exitActivity(activity);
	}
}
