/*
 * Handles the modify-phone-number reply for ActivityModifyPhoneNumber. A "0000" result starts a
 * 60-second countdown on the send-code button, shows the success message, returns RESULT_OK and
 * finishes the activity. Any other result, an error or a timeout dismisses the progress and shows
 * a message.
 */
package app.pay.callback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.common.ToastUtil;
import app.net.TransportCallback;
import com.chinaums.pppay.ActivityModifyPhoneNumber;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.ModifyPhoneNumberdAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 修改手机号码应答回调
 */
public final class ModifyPhoneHandler extends TransportCallback {

    public final ActivityModifyPhoneNumber activity;

    public ModifyPhoneHandler(ActivityModifyPhoneNumber a) {
		activity = a;
	}

	@Override
    public void onTimeout(Context t) {
        // Timeouts show the shared connection-timeout string rather than a server message.
        ToastUtil.showToast(t, t.getResources().getString(R.string.connect_timeout));
        ActivityModifyPhoneNumber.dismissProgress(activity);
    }

    @Override
    public void onResponse(Context t, BaseResponse response) {
        final ModifyPhoneNumberdAction.Response modifyResponse = (ModifyPhoneNumberdAction.Response) response;
        if (modifyResponse.resultCode.equals("0000")) {
            // 启动60秒倒计时
            ActivityModifyPhoneNumber.getSendCodeButton(activity).startCountdown(activity, 60, ActivityModifyPhoneNumber.getPrefixEdit(activity), null);
            Toast.makeText(activity, R.string.modify_phone_number_success, Toast.LENGTH_SHORT).show();
            // The result has to be set before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();

        } else {
            ActivityModifyPhoneNumber.dismissProgress(activity);
            // An empty result message shows no toast, so the dismissed progress is the only
            // feedback.
            if (!TextUtils.isEmpty(modifyResponse.resultMessage)) {
                ToastUtil.showToast(t, modifyResponse.resultMessage);
            }
        }

    }

    @Override
    public void onError(Context o, String code, String message, BaseResponse response) {
        ToastUtil.showToast(o, message);
        ActivityModifyPhoneNumber.dismissProgress(activity);
    }

}
