/*
 * Handles the reply to the combined card verification and SMS code request from the SMS
 * verification screen. A "0000" reply does three things. It starts a countdown of 60 on the
 * activity's timer button and confirms that the code was sent. It also stores the returned extra
 * info and the auth token, seed and expiry on the activity. Failures dismiss the progress
 * indicator and show a dialog or toast, but only for a non-empty message.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.CardVerifyAndSmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.util.TimerButton;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

public final class CardVerifyCallback extends TransportCallback {
    public final VerifySmsCodeActivity activity;

    public CardVerifyCallback(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        VerifySmsCodeActivity.dismissProgress(this.activity);
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        CardVerifyAndSmsCodeAction.Response response = (CardVerifyAndSmsCodeAction.Response) baseResponse;
        if (response.returnCode.equals("0000")) {
            TimerButton timerButton = VerifySmsCodeActivity.getTimerButton(this.activity);
            VerifySmsCodeActivity verifySmsCodeActivity = this.activity;
            // The countdown is started only on success, with length 60, the activity's timer text
            // and a null last argument.
            timerButton.startCountdown(verifySmsCodeActivity, 60, VerifySmsCodeActivity.getTimerText(verifySmsCodeActivity), null);
            ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
            VerifySmsCodeActivity.setTokenInfo(this.activity, response.extraInfo);
            VerifySmsCodeActivity smsActivity = this.activity;
            // Written straight onto the activity instance, so each successful request overwrites
            // the values of an earlier one.
            smsActivity.authToken = response.authToken;
            smsActivity.authSeed = response.authSeed;
            smsActivity.authExpiry = response.authExpiry;
            return;
        }
        if (!TextUtils.isEmpty(response.returnMsg)) {
            VerifySmsCodeActivity.dismissProgress(this.activity);
            PayUtils.showMessageDialog(context, response.returnMsg);
        }
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        if (!TextUtils.isEmpty(message)) {
            // An error with an empty message is neither logged nor shown, and the progress
            // indicator stays up.
            Log.e("debug", "---requestCardVerifyAndSmsCode---onError" + message);
            VerifySmsCodeActivity.dismissProgress(this.activity);
            ToastUtil.showToast(context, message);
        }
    }
}
