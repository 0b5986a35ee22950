/*
 * Handles the server response to a quick-pay request from the password-input screen. Code 0000
 * finishes the activity held by the static listener v and hides the view w. It then reports
 * success through PayResultBridge or to the activity, depending on ScanCodePayActivity.u. Any
 * other code is shown in a toast. On error, code 99101 opens a retry or forget-password dialog,
 * code 8029 opens a one-button dialog that resets PayManager, and anything else shows a toast.
 */
package app.pay.remote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;

import app.net.TransportCallback;
import app.common.PayUtils;
import app.common.ToastUtil;
import app.util.StringUtil;
import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.QuickPayAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

/**
 * 快捷支付响应数据处理
 */
public final class QuickPayResponseCallback extends TransportCallback {
    /**
     * The nested retry and forget-password callbacks reach the screen through this field.
     */
    public final QuickPayInputPasswordActivity activity;

    public QuickPayResponseCallback(final QuickPayInputPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * A timeout only shows a toast and leaves the screen as it is.
     */
    @Override
    public void onTimeout(final Context context) {
        ToastUtil.showToast(context,
                context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(final Context context, final BaseResponse response) {
        QuickPayAction.Response res = (QuickPayAction.Response) response;
        // Only 0000 counts as success, and d must be non-null.
        if (res.d.equals("0000")) {
            // 关闭上一个界面
            if (QuickPayInputPasswordActivity.v != null) {
                ((PasswordInputListener) QuickPayInputPasswordActivity.v).activity
                        .finish();
            }
            activity.w.setVisibility(View.GONE);

            // 通过PayResultBridge返回支付结果
            if (ScanCodePayActivity.u) {
                // The bridge path uses the keys errCode and errInfo, unlike the resultStatus and
                // resultInfo keys sent to the activity below.
                Bundle resultBundle = StringUtil.createBundle("errCode",
                        "0000");
                resultBundle.putString("errInfo", activity.getResources()
                        .getString(R.string.param_success));

                try {
                    PayResultBridge.sendPayResult(resultBundle);

                    // 支付完成,如果是从设置密码或者短信验证页面进来的,则关闭设置密码页面和短信验证界面,再finish当前界面
                    if (!(PayUtils.isBlank(activity.D)) && (SetPasswordActivity.class.getSimpleName().equals(activity.D)
                                    || VerifySmsCodeActivity.class.getSimpleName().equals(activity.D))) {

                        // This runs only when D names SetPasswordActivity or
                        // VerifySmsCodeActivity. CLEAR_TOP closes the screens stacked above an
                        // existing AddCardActivity.
                        Intent intent = new Intent(activity, AddCardActivity.class);
                        intent.putExtra("isFinishCurPage", true); // isFinishCurPage标记结束当前页面
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }

                    // finish is called inside the try, so a RemoteException from the bridge leaves
                    // this screen open.
                    activity.finish();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                // On the non-bridge path the result goes to the activity's static a, and l is
                // called afterwards.
                final Bundle resultBundle = StringUtil.createBundle(
                        "resultStatus", "0000");
                resultBundle.putString("resultInfo", activity.getResources()
                        .getString(R.string.param_success));

                QuickPayInputPasswordActivity.a(activity, resultBundle);
                activity.l();
            }

        } else {
            // The toast shows the raw code d, not a message.
            ToastUtil.showToast(context,res.d);
        }
    }

    @Override
    public void onError(final Context context, final String errorCode,
                        final String errorMessage, final BaseResponse response) {
        QuickPayAction.Response res = (QuickPayAction.Response) response;

        // Code 99101 is recognised only for a non-null response with a non-blank f. Surrounding
        // spaces are trimmed before comparing.
        if (res != null && !(PayUtils.isBlank(res.f)) && "99101".equals(res.f.trim())) {
            if ("99101".equals(res.f.trim())) {
                // 密码错误,弹框提示重新输入
                PayUtils.showTwoButtonDialog(activity, errorMessage,
                        activity.getResources().getString(R.string.re_input),
                        activity.getResources().getString(R.string.forget_pwd),
                        activity.getResources().getColor(R.color.bg_red),
                        activity.getResources().getColor(R.color.color_blue_light_3295E8),
                        Gravity.CENTER, 30, false,
                        new RetryPasswordCallback(this),
                        new ForgetPasswordCallback(this));
            }

        } else if(errorCode != null && errorCode.trim().equals("8029")) {
            // Code 8029 is checked on errorCode, not on the response. Confirming the dialog resets
            // PayManager through DismissCallback.
            PayUtils.showOneButtonDialog(activity, errorMessage,
                    activity.getResources().getString(R.string.confirm),
                    Gravity.CENTER, 0.0F,false, new DismissCallback(this));
        } else {
            // Example: code 5001 with message busy shows 5001;busy.
            ToastUtil.showToast(context,errorCode + ";"+ errorMessage);
        }
    }
}
