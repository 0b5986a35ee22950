/*
 * Handles the pay-status query reply for DisplayViewPayActivity. A missing or non-"0000" result
 * code only toasts the server message and leaves the page untouched. A successful reply first
 * resets the pay state, then, outside the order-state cases, passes the response info to
 * DisplayViewPayActivity.handlePayResult. Errors with code "8001" go to the same handlePayResult
 * with the error message; other errors and timeouts only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.model.OrderInfo;
import com.chinaums.pppay.ActivityPayResult;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetPosStringCodePayStatusAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 支付状态查询应答回调
 */
public final class PayStatusHandler extends TransportCallback {
    public final DisplayViewPayActivity activity;

    public PayStatusHandler(DisplayViewPayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTimeout(Context activity) {
        ToastUtil.showToast(activity, activity.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(Context wrapper, BaseResponse response) {
        final GetPosStringCodePayStatusAction.Response r = (GetPosStringCodePayStatusAction.Response) response;
        if (TextUtils.isEmpty(r.resultCode) || !r.resultCode.equals("0000")) {
            ToastUtil.showToast(wrapper, r.resultMessage);
            return;
        }
        // Runs before any routing, so the next step always starts from a reset pay state.
        DisplayViewPayActivity.resetPayState(activity);
        // 订单信息未赋值
        final OrderInfo orderInfo = null;
        // 显示交易返回状态
        if (orderInfo != null && !PayUtils.isBlank(orderInfo.orderState)) {
            DisplayViewPayActivity.setStatusText(activity, orderInfo.orderState);
        }

        if (orderInfo != null && "1".equals(orderInfo.orderState)) {
            // 如果支付成功，则跳转到支付结果页面
            Intent intent = new Intent(activity, ActivityPayResult.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderState", "1");// "1": 支付成功；"2"支付失败
            intent.putExtra("orderAmt", orderInfo.orderAmt);
            intent.putExtra("totalamt", orderInfo.totalAmt);
            intent.putExtra("bankName", orderInfo.bankName);
            intent.putExtra("orderId", orderInfo.orderId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (orderInfo != null && "2".equals(orderInfo.orderState)) {
            // 如果支付失败，则跳转到支付结果页面
            Intent intent = new Intent(activity, ActivityPayResult.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orderState", "2");
            intent.putExtra("orderAmt", orderInfo.orderAmt);
            intent.putExtra("totalamt", orderInfo.totalAmt);
            intent.putExtra("bankName", orderInfo.bankName);
            intent.putExtra("orderId", orderInfo.orderId);
            intent.putExtra("respInfo", r.respInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        // 其他状态，请求交易结果类处理
        else {
            // handlePayResult receives the activity as both of its first two arguments, and empty
            // strings for the last two.
            DisplayViewPayActivity.handlePayResult(this.activity, this.activity, r.respInfo, "", "");
        }

    }

    @Override
    public void onError(Context wrapper, String code, String message, BaseResponse response) {
        // Only the exact code "8001" takes this path; a blank code or any other value shows the
        // message as a toast.
        if (!PayUtils.isBlank(code) && "8001".equals(code)) {
            // 请求交易结果类处理
            DisplayViewPayActivity.handlePayResult(this.activity, this.activity, message, "", "");
        } else {
            ToastUtil.showToast(wrapper, message);
        }
    }

}
