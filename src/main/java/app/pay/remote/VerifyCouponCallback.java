/*
 * Handles a coupon verification response for the dialog quick-pay screen. An empty result code is
 * ignored. On 0000 it copies res.e and res.g into the activity's U and V when f, e and g are all
 * non-blank, then calls the activity's static c whether or not they were copied. Other codes are
 * dropped silently and errors show a toast. A timeout shows a toast only when the activity's
 * static b returns true.
 */
package app.pay.remote;

import android.content.Context;
import android.text.TextUtils;

import app.net.TransportCallback;
import app.common.PayUtils;
import app.common.ToastUtil;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.VerifyCouponAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

public final class VerifyCouponCallback extends TransportCallback {
    public final DialogQuickPayActivity activity;

    public VerifyCouponCallback(final DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout(final Context context) {
        if (DialogQuickPayActivity.b(this.activity)) {
            ToastUtil.showToast(context,
                    context.getResources().getString(R.string.connect_timeout));
        }
    }

    @Override
    public void onResponse(final Context context, final BaseResponse response) {
        VerifyCouponAction.Response res = (VerifyCouponAction.Response) response;
        if (TextUtils.isEmpty(res.d)) {
            return;
        }
        if (res.d.equals("0000")) {
            // 校验优惠券成功
            if (!PayUtils.isBlank(res.f)
                    && !PayUtils.isBlank(res.e)
                    && !PayUtils.isBlank(res.g)) {
                // f is checked but not stored. U and V keep their old values unless all three
                // fields are present.
                activity.U = res.e;
                activity.V = res.g;
            }
            DialogQuickPayActivity.c(activity);
        } else {
            return;
        }
    }

    @Override
    public void onError(final Context context, final String errorCode,
                        final String errorMessage, final BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
