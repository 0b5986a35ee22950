/*
 * Handles the reply to deleting a temporary trusted device during identity verification. It keeps
 * the identity reply, card list and pay type it was built with. After a toast, every failure path
 * (timeout, non-"0000" reply, transport error) hands these back unchanged to
 * IdentityVerifyActivity.b. On "0000" it sets BasicActivity.b, installs the cards as
 * BasicActivity.c_4 and builds BasicActivity.selectedCard; it then submits payment or opens
 * SelectBankCardActivity.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.DeleteTempTrustDeviceAction;
import com.chinaums.pppay.net.action.IdentityVerifyAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 删除临时信任设备请求的回调处理
 */
public final class DeleteTempDeviceHandler extends TransportCallback {

	public final IdentityVerifyAction.Response response;

	/**
	 * Passed unchanged as the last argument of PayUtils.buildPayCardInfo and
	 * IdentityVerifyActivity.b; the routing choice below reads BasicActivity.payType instead, and
	 * only "1" submits payment.
	 */
	public final String payType;

	public final ArrayList cards;

	public final IdentityVerifyActivity activity;

	public DeleteTempDeviceHandler(IdentityVerifyActivity activity,
								   ArrayList cards,
								   IdentityVerifyAction.Response response, String payType) {
		this.activity = activity;
		this.cards = cards;
		this.response = response;
		this.payType = payType;
	}

	@Override
	public final void onTimeout(Context context) {
		ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
		IdentityVerifyActivity.b(activity, response, cards, payType);
	}

	@Override
	public final void onResponse(Context context, BaseResponse baseResponse) {
		DeleteTempTrustDeviceAction.Response resp = (DeleteTempTrustDeviceAction.Response) baseResponse;
		String respCode = resp.d;

		if (!TextUtils.isEmpty(respCode) && respCode.equals("0000")) {

			BasicActivity.b = true;
			BasicActivity.c_4 = cards;

			BasicActivity.selectedCard =
					PayUtils.buildPayCardInfo(activity, response.e, cards, payType);

			if (BasicActivity.payType.equals("1")) {
				CommonUtils.submitPaymentRequest(activity, BasicActivity.selectedCard, null);
			} else {
				IdentityVerifyActivity.a(activity, SelectBankCardActivity.class,
						WelcomeActivity.class.getSimpleName(), "");
			}
		} else {
			// Any code other than "0000", including an empty one, shows resp.c and restores the
			// verify flow with the original arguments.
			ToastUtil.showToast(context, resp.c);
			IdentityVerifyActivity.b(activity, response, cards, payType);
		}
	}

	@Override
	public final void onError(Context context, final String code, final String message, BaseResponse baseResponse) {
		ToastUtil.showToast(context, message);
		IdentityVerifyActivity.b(activity, response, cards, payType);
	}
}
