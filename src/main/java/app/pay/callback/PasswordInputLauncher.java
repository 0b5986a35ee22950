/*
 * Confirm callback that opens ActivityInputPayPassword for result from the activity of the
 * VerifySmsCodeCallback owner, marking VerifySmsCodeActivity as the page it came from.
 */
package app.pay.callback;

import android.content.Intent;

import app.common.ConfirmListener;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.VerifySmsCodeActivity;

/**
 * 密码输入
 */
public final class PasswordInputLauncher implements ConfirmListener {
	public final VerifySmsCodeCallback owner;
	
	public PasswordInputLauncher(VerifySmsCodeCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onConfirm() {
		Intent intent = new Intent(owner.activity, ActivityInputPayPassword.class);
		intent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
		// Request code 10 is what that activity's onActivityResult receives when the password page
		// finishes.
		owner.activity.startActivityForResult(intent, 10);
	}
}
