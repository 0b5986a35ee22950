/*
 * Processes a coupon-info reply for the password-entry dialog and publishes the returned lists
 * into static fields on BasicActivity. The coupon, discount and promo lists are handled alike:
 * each replaces its shared field only when its count string is non-blank and above zero and the
 * list is non-empty. Coupons also set the activity's coupon count and reset its coupon selection
 * first. A non-success reply is ignored without any message; only timeouts and errors show a
 * toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetCouponInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.CouponInfo;

import java.util.ArrayList;

public final class CouponInfoCallback extends TransportCallback {
    public final DialogInputPwdActivity activity;

    public CouponInfoCallback(DialogInputPwdActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        GetCouponInfoAction.Response response = (GetCouponInfoAction.Response) baseResponse;
        if (!TextUtils.isEmpty(response.returnCode) && response.returnCode.equals("0000")) {
            ArrayList<CouponInfo> couponList = response.couponList;
            if (!PayUtils.isBlank(response.couponCount) && couponList != null) {
                // The count is stored whenever it is present and the list is non-null, even as
                // zero. Integer.valueOf throws NumberFormatException on text that is not a decimal
                // integer.
                DialogInputPwdActivity.setCouponCount(this.activity, Integer.valueOf(response.couponCount).intValue());
                if (DialogInputPwdActivity.getCouponCount(this.activity) > 0 && couponList.size() > 0) {
                    // The reset runs before the shared list is replaced; when the count or the
                    // list size is zero, the old BasicActivity.couponList stays in place.
                    DialogInputPwdActivity.resetCoupon(this.activity);
                    BasicActivity.couponList = couponList;
                }
            }
            ArrayList<CouponInfo> discountList = response.discountList;
            // The count is parsed only after it is known to be non-blank; for example,
            // discountCount "2" with an empty list keeps the previous discount list.
            if (!PayUtils.isBlank(response.discountCount) && discountList != null && Integer.valueOf(response.discountCount).intValue() > 0 && discountList.size() > 0) {
                BasicActivity.discountList = discountList;
            }
            ArrayList<CouponInfo> promoList = response.promoList;
            if (!PayUtils.isBlank(response.promoCount) && promoList != null && Integer.valueOf(response.promoCount).intValue() > 0 && promoList.size() > 0) {
                BasicActivity.promoList = promoList;
            }
        }
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        ToastUtil.showToast(context, message);
    }
}
