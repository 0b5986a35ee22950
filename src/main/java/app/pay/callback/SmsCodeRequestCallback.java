/*
 * Handles the network result of requesting an identity-verification SMS code for
 * ActivityPayCodeRiskVerifySmsCode. Timeouts and transport errors only show a toast and leave the
 * activity untouched. An error response also calls handleRequestFailure.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class SmsCodeRequestCallback extends TransportCallback {

	public final ActivityPayCodeRiskVerifySmsCode activity;

	public SmsCodeRequestCallback(ActivityPayCodeRiskVerifySmsCode activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeout(Context context) {
		ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public void onResponse(Context context, BaseResponse response) {
		GetIdVerifySmsCodeAction.Response smsCodeResponse = (GetIdVerifySmsCodeAction.Response) response;
		if (smsCodeResponse.respCode.equals("0000")) {
			// Success starts the timer button's countdown with a length of 60, linked to the SMS
			// code field, then shows the code-sent prompt.
			ActivityPayCodeRiskVerifySmsCode.getTimerButton(activity).startCountdown(activity, 60, ActivityPayCodeRiskVerifySmsCode.getSmsCodeEdit(activity), null);

			ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
		} else {
			// Any other code runs the activity's shared failure handling; the server message is
			// shown only when non-empty, so an empty respMsg gives no toast at all.
			ActivityPayCodeRiskVerifySmsCode.handleRequestFailure(activity);

			if (!TextUtils.isEmpty(smsCodeResponse.respMsg)) {
				ToastUtil.showToast(context, smsCodeResponse.respMsg);
			}
		}
	}

	@Override
	public void onError(Context context, String errorCode, String errorDesc, BaseResponse response) {
		ToastUtil.showToast(context, errorDesc);
	}
}
