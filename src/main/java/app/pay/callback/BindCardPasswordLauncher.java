/*
 * Confirm callback that opens ActivityInputPayPassword from the activity of the owning
 * BindCardResponseHandler, marking VerifySmsCodeActivity as the page it came from.
 */
package app.pay.callback;

import android.content.Intent;

import app.common.ConfirmListener;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.VerifySmsCodeActivity;

/**
 * 绑卡成功后进入输入支付密码的点击回调
 */
public final class BindCardPasswordLauncher implements ConfirmListener {
	public final BindCardResponseHandler owner;
	
	public BindCardPasswordLauncher(BindCardResponseHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onConfirm() {
		Intent intent = new Intent(owner.activity, ActivityInputPayPassword.class);
		intent.putExtra("pageFrom", VerifySmsCodeActivity.class.getSimpleName());
		// Request code 10 comes back to that activity's onActivityResult when the password page
		// finishes.
		owner.activity.startActivityForResult(intent, 10);
	}
}
