/*
 * Handles the reply to the SMS code request from VerifySmsCodeActivity. A "0000" reply starts a
 * countdown of 60 through the object returned by VerifySmsCodeActivity.c, and confirms it with a
 * toast. Other codes show resp.c only when it is non-empty; timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.R;
import com.chinaums.pppay.VerifySmsCodeActivity;
import com.chinaums.pppay.net.action.GetIdVerifySmsCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 身份鉴权以后发送验证码请求的回调处理
 */
public final class SmsCodeRequestHandler extends TransportCallback {

    public final VerifySmsCodeActivity activity;

    public SmsCodeRequestHandler(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        GetIdVerifySmsCodeAction.Response resp = (GetIdVerifySmsCodeAction.Response) baseResponse;
        String respCode = resp.d;
        
        // resp.d must be non-null, because equals is called on it directly.
        if (respCode.equals("0000")) {
            
            VerifySmsCodeActivity.c(activity).startCountdown(activity, 60,
            		VerifySmsCodeActivity.a(activity),
                    null);
            
            ToastUtil.showToast(context,
                    context.getResources().getString(R.string.ppplugin_getsmscode_ok_prompt));
            
        } else {
            
            if (!TextUtils.isEmpty(resp.c)) {
                ToastUtil.showToast(context, resp.c);
            }
        }
    }

    @Override
    public final void onError(Context context, final String code, final String message, BaseResponse baseResponse) {
        // The transport message is shown as is; unlike the other handlers here, nothing in the
        // activity is reset.
        ToastUtil.showToast(context, message);
    }
}
