/*
 * Handles the reply to sending a verification SMS to the new phone number for
 * ActivityModifyPhoneNumber. A "0000" result starts a 60-second countdown on the send-code button
 * and toasts the sent prompt. Other codes toast the server message only when it is non-empty.
 * Errors and timeouts dismiss the progress and toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;
import com.chinaums.pppay.ActivityModifyPhoneNumber;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.VirtualAccountSmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 发送新手机号短信验证码应答回调
 */
public final class SmsCodeHandler extends TransportCallback {
    public final ActivityModifyPhoneNumber activity;

    public SmsCodeHandler(ActivityModifyPhoneNumber a) {
        activity = a;
    }

    @Override
    public void onTimeout(Context t) {
        ActivityModifyPhoneNumber.dismissProgress(activity);
        ToastUtil.showToast(t, t.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(Context t, BaseResponse response) {
        final VirtualAccountSmsCodeAction.Response smsResponse = (VirtualAccountSmsCodeAction.Response) response;
        if (smsResponse.resultCode.equals("0000")) {
            // 获取短信验证码成功，启动60秒倒计时
            ActivityModifyPhoneNumber.getSendCodeButton(activity).startCountdown(activity, 60, ActivityModifyPhoneNumber.getPrefixEdit(activity), null);
            ToastUtil.showToast(t, t.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
        } else {
            if (!TextUtils.isEmpty(smsResponse.resultMessage)) {
                ToastUtil.showToast(t, smsResponse.resultMessage);
            }
        }

    }

    @Override
    public void onError(Context o, String code, String message, BaseResponse response) {
        ActivityModifyPhoneNumber.dismissProgress(activity);
        ToastUtil.showToast(o, message);
    }

}
