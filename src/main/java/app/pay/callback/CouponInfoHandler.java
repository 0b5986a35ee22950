/*
 * Handles the coupon query from DialogPayActivity. A "0000" reply with a non-blank count and a
 * non-null list passes the parsed count to DialogPayActivity.a. Then, only if DialogPayActivity.m
 * reports more than zero and the list is non-empty, it calls DialogPayActivity.n and publishes the
 * list in BasicActivity.k_3. Timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.pay.model.CouponInfo;
import app.net.TransportCallback;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

/**
 * 获取优惠券信息的回调处理
 */
public final class CouponInfoHandler extends TransportCallback {

	public final DialogPayActivity activity;

	public CouponInfoHandler(DialogPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeout(Context context) {
		ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public final void onResponse(Context context, BaseResponse baseResponse) {
		GetCouponInfoAction.Response resp = (GetCouponInfoAction.Response) baseResponse;
		String respCode = resp.d;
		ArrayList<CouponInfo> listCouponInfo = resp.l;

		if (!TextUtils.isEmpty(respCode) && respCode.equals("0000") && !PayUtils.isBlank(resp.k) && listCouponInfo != null) {
			
			// resp.k is parsed as a decimal integer, for example "3" becomes 3, and passed to
			// DialogPayActivity.a before m is read on the next line.
			DialogPayActivity.a(activity, Integer.valueOf(resp.k).intValue());
			
			if (DialogPayActivity.m(activity) > 0 && listCouponInfo.size() > 0) {
				DialogPayActivity.n(activity);
				
				BasicActivity.k_3 = listCouponInfo;
			}
		}
	}

	@Override
	public final void onError(Context context, final String code, final String message, BaseResponse baseResponse) {
		ToastUtil.showToast(context, message);
	}
}
