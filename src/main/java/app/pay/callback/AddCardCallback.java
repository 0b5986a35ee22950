package app.pay.callback;

import android.content.Intent;

import app.common.ConfirmListener;
import app.common.PayUtils;
import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.WelcomeActivity;

/**
 * 注册/实名注册回调接口
 * 
 */
public final class AddCardCallback implements ConfirmListener {
    public final SelectBankCardActivity activity;

	public AddCardCallback(SelectBankCardActivity a) {
		activity = a;
	}

	/**
	 * Opens the card adding page in the registration or real-name flow, passing the user identity
	 * held in WelcomeActivity's static fields. statusCode is "0005" when PayUtils.isPhoneNumberZero holds,
	 * otherwise "0004".
	 */
	@Override
	public void onConfirm() {
		Intent intent = new Intent(activity, AddCardActivity.class);
		intent.putExtra("pageFrom", "registerOrRealName");
		intent.putExtra("mobile", WelcomeActivity.mobile);
		intent.putExtra("merchantId", WelcomeActivity.merchantId);
		intent.putExtra("merchantUserId", WelcomeActivity.merchantUserId);
        intent.putExtra("statusCode", PayUtils.isPhoneNumberZero() ? "0005" : "0004");
		activity.startActivity(intent);
	}
}
