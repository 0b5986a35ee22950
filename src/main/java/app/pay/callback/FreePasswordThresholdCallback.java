/*
 * Handles the free-password threshold reply for the pay display screen. A "0000" reply may store a
 * new value through a(activity, e), and then the current m(activity) is checked against an
 * accepted set before n(activity) runs. Timeouts and errors show a toast; other reply codes are
 * dropped silently.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetUserFreePasswordThreshold;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

public final class FreePasswordThresholdCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;

    public FreePasswordThresholdCallback(DisplayViewPayActivity owner) {
        activity = owner;
    }

    @Override
    public void onTimeout(Context ctx) {
        ToastUtil.showToast(ctx, ctx.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(Context ctx, BaseResponse baseRes) {
        GetUserFreePasswordThreshold.Response rsp = (GetUserFreePasswordThreshold.Response) baseRes;
        if (TextUtils.isEmpty(rsp.d)
                || !rsp.d.equals("0000")) {
            return;
        }
        // A blank e skips the store, so the check below sees m(activity)'s previous value.
        if (!PayUtils.isBlank(rsp.e)) {
            DisplayViewPayActivity.a(activity, rsp.e);
        }
        // Accepted are values PayUtils.isEmptyOrZero passes and exactly "10000", "20000", "30000"
        // or "50000". A value such as "40000" is not listed, so it reaches n only if isEmptyOrZero
        // accepts it; otherwise it gets the data-error toast.
        if (PayUtils.isEmptyOrZero(DisplayViewPayActivity.m(activity))
                || ("10000".equals(DisplayViewPayActivity.m(activity))
                || "20000".equals(DisplayViewPayActivity.m(activity))
                || "30000".equals(DisplayViewPayActivity.m(activity))
                || "50000".equals(DisplayViewPayActivity.m(activity)))) {
            DisplayViewPayActivity.n(activity);
        } else {
            ToastUtil.showToast(ctx, "查询小额免密支付设置,获取数据异常!");
        }
    }

    @Override
    public void onError(Context ctx, String retCode, String msg, BaseResponse baseRes) {
        ToastUtil.showToast(ctx, msg);
    }
}
