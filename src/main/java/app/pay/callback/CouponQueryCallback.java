/*
 * Handles the network result of a coupon query for SelectCouponActivity. On a success code it
 * hands the usable and unusable coupon lists to the activity and then refreshes its coupon views,
 * while timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectCouponActivity;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.CouponInfo;

public final class CouponQueryCallback extends TransportCallback {

	public final SelectCouponActivity activity;

	public CouponQueryCallback(SelectCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeout(Context context) {
		ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
	}

	@Override
	public void onResponse(Context context, BaseResponse response) {
		GetCouponInfoAction.Response getCouponInfoResponse = (GetCouponInfoAction.Response) response;
		// Only response code "0000" counts as success; any other code, including null or empty, is
		// dropped without a toast or a view refresh.
		if (!TextUtils.isEmpty(getCouponInfoResponse.respCode) && getCouponInfoResponse.respCode.equals("0000")) {
			ArrayList<CouponInfo> ableCouponsList = getCouponInfoResponse.ableCouponsList;
			// A list is applied only if its count string passes PayUtils.isBlank and parses to a
			// number above zero, and the list is non-null and non-empty; a non-numeric count makes
			// Integer.valueOf throw NumberFormatException.
			if (!PayUtils.isBlank(getCouponInfoResponse.ableCouponsNum)
					&& ableCouponsList != null
					&& Integer.valueOf(getCouponInfoResponse.ableCouponsNum) > 0
					&& ableCouponsList.size() > 0) {
				SelectCouponActivity.setAbleCoupons(activity, ableCouponsList);
			}

			ArrayList<CouponInfo> unAbleCouponsList = getCouponInfoResponse.unAbleCouponsList;
			if (!PayUtils.isBlank(getCouponInfoResponse.unAbleCouponsNum)
					&& unAbleCouponsList != null
					&& Integer.valueOf(getCouponInfoResponse.unAbleCouponsNum) > 0
					&& unAbleCouponsList.size() > 0) {
				SelectCouponActivity.setUnAbleCoupons(activity, unAbleCouponsList);
			}

			// Runs on every success response, even when neither list was set.
			SelectCouponActivity.refreshCouponViews(activity);
		}
	}

	@Override
	public void onError(Context context, String errorCode, String errorDesc, BaseResponse response) {
		ToastUtil.showToast(context, errorDesc);
	}
}
