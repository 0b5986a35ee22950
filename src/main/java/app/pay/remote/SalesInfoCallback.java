/*
 * Network callback for a GetSalesInfoAndPlaceOrderAction request made from DialogQuickPayActivity.
 * Every path of all three methods ends with DialogQuickPayActivity.c(activity), whatever the
 * outcome. Toasts and error handling depend on DialogQuickPayActivity.b(activity), and a
 * successful response writes fields from the response into the activity.
 */
package app.pay.remote;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetSalesInfoAndPlaceOrderAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

public final class SalesInfoCallback extends TransportCallback {
    public final DialogQuickPayActivity activity;

    public SalesInfoCallback(DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public final void onTimeout(Context context) {
        if (DialogQuickPayActivity.b(this.activity)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
        }
        DialogQuickPayActivity.c(this.activity);
    }

    @Override // app.net.TransportCallback
    public final void onError(Context context, String code, String msg, BaseResponse response) {
        // Nothing is shown for an empty code or 1001. Code 8000 goes to DialogQuickPayActivity.e
        // with the message, and any other code becomes a toast.
        if (DialogQuickPayActivity.b(this.activity) && !TextUtils.isEmpty(code) && !code.equals("1001")) {
            if (code.equals("8000")) {
                DialogQuickPayActivity.e(this.activity, msg);
            } else {
                ToastUtil.showToast(context, msg);
            }
        }
        DialogQuickPayActivity.c(this.activity);
    }

    @Override // app.net.TransportCallback
    public final void onResponse(Context context, BaseResponse action) {
        GetSalesInfoAndPlaceOrderAction.Response respData = (GetSalesInfoAndPlaceOrderAction.Response) action;
        if (!TextUtils.isEmpty(respData.d) && respData.d.equals("0000")) {
            // U and V are updated together only when i, h and j are all non-blank, so one blank
            // value leaves both earlier values in place.
            if (!PayUtils.isBlank(respData.i) && !PayUtils.isBlank(respData.h) && !PayUtils.isBlank(respData.j)) {
                DialogQuickPayActivity dialogQuickPayActivity = this.activity;
                String salesInfo = respData.i;
                dialogQuickPayActivity.U = respData.h;
                dialogQuickPayActivity.V = respData.j;
            }
            // g is passed to DialogQuickPayActivity.d even when the fields above were skipped.
            DialogQuickPayActivity.d(this.activity, respData.g);
            Log.d("ddebug", "DialogQuickPayActivity respData.orderId = " + respData.g + "---mOrderId = " + DialogQuickPayActivity.f(this.activity));
            // da acts as a one-shot request: g(activity) runs once and the flag is cleared, so
            // later responses do not repeat it until da is set again.
            if (this.activity.da) {
                DialogQuickPayActivity.g(this.activity);
                this.activity.da = false;
            }
        }
        DialogQuickPayActivity.c(this.activity);
    }
}
