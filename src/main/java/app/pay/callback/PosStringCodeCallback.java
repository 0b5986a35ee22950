/*
 * Handles the reply to the payment code request made from the password activity. A "0000" reply
 * that carries a paySn opens the display payment screen with that serial, the card number, the
 * activity's pay token and the token expiry, then closes the password screen. Any other reply, a
 * timeout or an error only shows a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetPosStringCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;

public final class PosStringCodeCallback extends TransportCallback {
    public final ActivityInputPayPassword activity;

    public PosStringCodeCallback(ActivityInputPayPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetPosStringCodeAction.Response resp = (GetPosStringCodeAction.Response) response;
        // A success code without a paySn is handled like a failure, because the next screen is
        // built around that serial.
        if (!TextUtils.isEmpty(resp.resultCode) && resp.resultCode.equals("0000") && !TextUtils.isEmpty(resp.paySn)) {
            Intent intent = new Intent(activity, DisplayViewPayActivity.class);
            intent.putExtra("pageFrom", DialogInputPwdActivity.class.getSimpleName());
            // isUseParamCode and pageFrom tell the display screen it was opened from the
            // input-password dialog with a ready payment code.
            intent.putExtra("isUseParamCode", true);
            intent.putExtra("cardNum", ActivityInputPayPassword.getCardNum(activity));
            intent.putExtra("paySn", resp.paySn);
            intent.putExtra("payToken", activity.payToken);
            intent.putExtra("payTokenInvalidTime", resp.payTokenInvalidTime);
            activity.startActivity(intent);
            // Finishing right after the start keeps the password screen off the back stack.
            activity.finish();
        } else {
            ToastUtil.showToast(context, context.getResources().getString(R.string.ppplugin_getstringcode_error_prompt));
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse response) {
        ToastUtil.showToast(context, errInfo);
    }
}
