/*
 * Broadcast receiver that passes the "length" extra of the password-length-change broadcast to
 * IdentityVerifyActivity.a for its activity.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.IdentityVerifyActivity;

public final class PasswordLengthReceiver extends BroadcastReceiver {

	public final IdentityVerifyActivity activity;

	public PasswordLengthReceiver(IdentityVerifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// Any other action is ignored; getAction must not return null here, since equals is called
		// on it.
		if (action.equals("com.paic.zhifu.wallet.broadcast.PASSWORD_LENGTH_CHANGE")) {
			// A missing "length" extra is passed on as 0.
			int change = intent.getIntExtra("length", 0);
			intent.getLongExtra("time", 0L);

			IdentityVerifyActivity.a(activity, change);
		}
	}
}
