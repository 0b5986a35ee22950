/*
 * Reports the outcome of a ModifyPayPwdAction request through toasts and closes
 * ModifyPayPwdActivity only when the change is accepted. Timeouts and transport errors only show a
 * message and leave the activity open.
 */
package app.pay.callback;

import android.content.Context;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.ModifyPayPwdActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.ModifyPayPwdAction;
import com.chinaums.pppay.net.base.BaseResponse;

// 处理支付密码修改响应
public final class ModifyPayPwdCallback extends TransportCallback {
    public final ModifyPayPwdActivity modifyPayPwdActivity;

    public ModifyPayPwdCallback(ModifyPayPwdActivity activity) {
        this.modifyPayPwdActivity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        ModifyPayPwdAction.Response modifyResponse = (ModifyPayPwdAction.Response) response;

        // Only a d equal to "0000" finishes the activity; any other value keeps the screen open
        // and shows the response's c text instead.
        if (modifyResponse.d.equals("0000")) {
            // 密码修改成功
            ToastUtil.showToast(context,
                    modifyPayPwdActivity.getResources().getString(R.string.ppplugin_modifypaypwd_ok));
            modifyPayPwdActivity.finish();
        } else {
            // 密码修改失败
            ToastUtil.showToast(context, modifyResponse.c);
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        // The error code and response are not consulted; only the message text is shown.
        ToastUtil.showToast(context, errorMessage);
    }
}
