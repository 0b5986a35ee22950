/*
 * Network callback for a QuickPayAction payment request on a DialogQuickPayActivity. Errors with
 * code 99101 open a two-button dialog wired to ReInputPasswordAction and ForgetPasswordAction,
 * while other errors and timeouts become toasts. A 0000 response either reports success through
 * PayResultBridge and finishes the activity, or calls the activity's k method, depending on
 * ScanCodePayActivity.u.
 */
package app.pay.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.QuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.util.StringUtil;

public final class QuickPayCallback extends TransportCallback {
    public final DialogQuickPayActivity activity;

    public QuickPayCallback(DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public final void onError(Context context, String code, String msg, BaseResponse action) {
        // The cast response may be null. Only a non-blank f is inspected, and it is trimmed before
        // comparing, so " 99101 " also opens the dialog.
        final QuickPayAction.Response response = (QuickPayAction.Response) action;
        if (response != null && !PayUtils.isBlank(response.f)) {
            if ("99101".equals(response.f.trim())) {
                PayUtils.showTwoButtonDialog(this.activity, msg, this.activity.getResources().getString(R.string.re_input), this.activity.getResources().getString(R.string.forget_pwd), this.activity.getResources().getColor(R.color.bg_red), this.activity.getResources().getColor(R.color.color_blue_light_3295E8), Gravity.CENTER, 30, false, new ReInputPasswordAction(this), new ForgetPasswordAction(this));
            } else {
                // Both fallbacks show the code and message joined by a semicolon; for example, E1
                // and fail become E1;fail.
                ToastUtil.showToast(context, code + ";" + msg);
            }
        } else {
            ToastUtil.showToast(context, code + ";" + msg);
        }
    }

    @Override // app.net.TransportCallback
    public final void onResponse(Context context, BaseResponse action) {
        QuickPayAction.Response respData = (QuickPayAction.Response) action;
        // Any d other than 0000 is shown raw as a toast; DialogQuickPayActivity.h runs only on
        // success.
        if (respData.d.equals("0000")) {
            DialogQuickPayActivity.h(this.activity);
            if (ScanCodePayActivity.u) {
                // errInfo is added so both keys PayResultBridge reads are filled.
                Bundle bundle = StringUtil.createBundle("errCode", "0000");
                bundle.putString("errInfo", this.activity.getResources().getString(R.string.param_success));
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    PayResultBridge.sendPayResult(bundle);
                    // When DialogQuickPayActivity.i(activity) names SetPasswordActivity or
                    // VerifySmsCodeActivity by simple class name, AddCardActivity is brought
                    // forward with FLAG_ACTIVITY_CLEAR_TOP and isFinishCurPage true before this
                    // activity finishes.
                    if (!PayUtils.isBlank(DialogQuickPayActivity.i(this.activity)) && (SetPasswordActivity.class.getSimpleName().equals(DialogQuickPayActivity.i(this.activity)) || VerifySmsCodeActivity.class.getSimpleName().equals(DialogQuickPayActivity.i(this.activity)))) {
                        Intent intent = new Intent(this.activity, AddCardActivity.class);
                        intent.putExtra("isFinishCurPage", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.activity.startActivity(intent);
                    }
                    this.activity.finish();
                    return;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Without the u flag, the result goes through the activity's k method instead of the
            // bridge.
            this.activity.k();
            return;
        }
        ToastUtil.showToast(context, respData.d);
    }
}
