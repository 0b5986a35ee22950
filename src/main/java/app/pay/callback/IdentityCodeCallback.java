/*
 * Handles the reply to the SMS code request on the identity verification screen. A "0000" reply
 * starts a countdown of 60 on the activity's timer button and confirms that the code was sent. Any
 * other code shows the server's returnMsg when it is non-empty and otherwise does nothing.
 * Timeouts and transport errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.TimerButton;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class IdentityCodeCallback extends TransportCallback {
    public final IdentityVerifyActivity activity;

    public IdentityCodeCallback(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        GetIdVerifySmsCodeAction.Response response = (GetIdVerifySmsCodeAction.Response) baseResponse;
        // Non-success codes return before the timer line, so no countdown starts after a failed
        // request.
        if (!response.returnCode.equals("0000")) {
            if (!TextUtils.isEmpty(response.returnMsg)) {
                ToastUtil.showToast(context, response.returnMsg);
                return;
            }
            return;
        }
        TimerButton timerButton = IdentityVerifyActivity.getTimerButton(this.activity);
        IdentityVerifyActivity identityVerifyActivity = this.activity;
        timerButton.startCountdown(identityVerifyActivity, 60, IdentityVerifyActivity.getTimerText(identityVerifyActivity), null);
        ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        ToastUtil.showToast(context, message);
    }
}
