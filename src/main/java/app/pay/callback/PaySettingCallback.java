/*
 * Handles the GetUserFreePasswordThreshold reply for PaySettingActivity. On a "0000" code it
 * records a non-blank threshold, passes the current value on through b(...), and warns when that
 * value is not one of the allowed amounts. Replies with any other code have no effect.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.PaySettingActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetUserFreePasswordThreshold;
import com.chinaums.pppay.net.base.BaseResponse;

// 处理免密支付门限查询响应
public final class PaySettingCallback extends TransportCallback {
    public final PaySettingActivity paySettingActivity;

    public PaySettingCallback(PaySettingActivity activity) {
        this.paySettingActivity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetUserFreePasswordThreshold.Response thresholdResponse =
                (GetUserFreePasswordThreshold.Response) response;

        if (!TextUtils.isEmpty(thresholdResponse.d) && thresholdResponse.d.equals("0000")) {
            // 更新存储的门限值
            if (!PayUtils.isBlank(thresholdResponse.e)) {
                // Only a non-blank e reaches the two-argument a(...); with a blank e, b(...) below
                // still receives whatever the one-argument a(...) returns.
                PaySettingActivity.a(paySettingActivity, thresholdResponse.e);
            }

            // b(...) runs before the check below, so a value outside the list is still passed on.
            // For example "20000" passes silently, "40000" shows the toast, and values for which
            // PayUtils.isEmptyOrZero is true are accepted without the list check.
            PaySettingActivity.b(paySettingActivity, PaySettingActivity.a(paySettingActivity));

            // 验证门限值是否有效（必须是预设值之一）
            if (!PayUtils.isEmptyOrZero(PaySettingActivity.a(paySettingActivity))
                    && !"10000".equals(PaySettingActivity.a(paySettingActivity))
                    && !"20000".equals(PaySettingActivity.a(paySettingActivity))
                    && !"30000".equals(PaySettingActivity.a(paySettingActivity))
                    && !"50000".equals(PaySettingActivity.a(paySettingActivity))) {
                // 错误提示：获取数据异常
                ToastUtil.showToast(context, "查询小额免密支付设置,获取数据异常!");
            }
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
