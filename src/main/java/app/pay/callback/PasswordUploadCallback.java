/*
 * Handles the network result of the password upload made from ActivityPayCodeRiskVerifySmsCode. A
 * success shows the server's message and a paying loading dialog. A timeout, a transport error or
 * an error response each call handleRequestFailure on the activity.
 */
package app.pay.callback;

import android.content.Context;
import android.widget.Toast;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.UploadPasswordAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class PasswordUploadCallback extends TransportCallback {

	public final ActivityPayCodeRiskVerifySmsCode activity;

	public PasswordUploadCallback(ActivityPayCodeRiskVerifySmsCode activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeout(Context context) {
		// The base class's timeout handling runs first, then the activity's shared failure
		// handling.
		super.onTimeout(context);

		ActivityPayCodeRiskVerifySmsCode.handleRequestFailure(activity);
	}

	@Override
	public void onResponse(Context context, BaseResponse response) {
		UploadPasswordAction.Response uploadResponse = (UploadPasswordAction.Response) response;
		if (!uploadResponse.hasError()) {
			Toast.makeText(activity, uploadResponse.getResultMessage(), Toast.LENGTH_LONG).show();

			// The dialog is created lazily and kept on the activity, so repeated successes reuse
			// one instance instead of stacking new dialogs.
			if (activity.loadingDialog == null) {
				activity.loadingDialog = new ToastUtil.LoadingDialog(context, activity.getResources()
						.getString(R.string.pay_code_order_state_paying_loading_title), false);
			}
			activity.loadingDialog.show();
		} else {
			ActivityPayCodeRiskVerifySmsCode.handleRequestFailure(activity);

			// Every error response is reported to the user as a wrong verification code, whatever
			// its actual cause.
			Toast.makeText(activity, "验证码输入错误", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Context context, String errorCode, String errorDesc, BaseResponse response) {
		ActivityPayCodeRiskVerifySmsCode.handleRequestFailure(activity);

		Toast.makeText(activity, errorDesc, Toast.LENGTH_LONG).show();
	}
}
