/*
 * Dialog cancel listener for SetPasswordActivity. Cancelling the dialog exits the activity through
 * exitActivity, the same path that SetPasswordAction takes on confirm.
 */
package app.pay.callback;

import android.content.DialogInterface;

import com.chinaums.pppay.SetPasswordActivity;

public final class SetPasswordCancelListener implements DialogInterface.OnCancelListener {

	public final SetPasswordActivity activity;

	public SetPasswordCancelListener(SetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		SetPasswordActivity.exitActivity(activity);
	}
}
