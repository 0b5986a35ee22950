/*
 * Handles the GetStrCodeAndTokenAction reply for ActivityInputPayPassword. With a "0000" code it
 * stores the token e in field I. It then returns the token to a DisplayViewPayActivity caller as
 * result 1, opens DisplayViewPayActivity with the pay code and token, or hands the token to
 * c(...), and afterwards may save the returned seed list. Errors show a toast, call i(...) and
 * request focus on the object from f(...) when the password activity is on top.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.GetStrCodeAndTokenAction;
import com.chinaums.pppay.net.base.BaseResponse;

import java.util.ArrayList;

// 处理付款码与支付令牌请求的响应
public final class StrCodeCallback extends TransportCallback {
    public final ActivityInputPayPassword activityInputPayPassword;

    public StrCodeCallback(ActivityInputPayPassword activityInputPayPassword) {
        this.activityInputPayPassword = activityInputPayPassword;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        GetStrCodeAndTokenAction.Response respData = (GetStrCodeAndTokenAction.Response) response;

        // Any code other than "0000" is dropped without a toast.
        if (respData.c.equals("0000")) {
            activityInputPayPassword.I = respData.e;

            if (!TextUtils.isEmpty(activityInputPayPassword.I)) {
                // 调用者是DisplayViewPayActivity时，将payToken返回给调用者
                String caller = activityInputPayPassword.B;
                // This early return also skips the seed sync below; result code 1 differs from the
                // code 0 that PasswordKeyCallback sets for its callers.
                if (caller != null && caller.equals(DisplayViewPayActivity.class.getSimpleName())) {
                    Intent result = new Intent();
                    result.putExtra("payToken", respData.e);
                    activityInputPayPassword.setResult(1, result);
                    activityInputPayPassword.finish();
                    return;
                }

                String riskCode = respData.h;
                // Both h equal to "0000" and PayUtils.validateTokenResponse are needed to launch
                // the pay screen; otherwise the token goes to c(...) and this activity stays open.
                if (!TextUtils.isEmpty(riskCode)
                        && riskCode.equals("0000")
                        && PayUtils.validateTokenResponse(respData)) {
                    // 启动DisplayViewPayActivity
                    Intent payIntent = new Intent(activityInputPayPassword, DisplayViewPayActivity.class);
                    // pageFrom carries DialogInputPwdActivity's simple name, not this activity's.
                    payIntent.putExtra("pageFrom", DialogInputPwdActivity.class.getSimpleName());
                    payIntent.putExtra("isUseParamCode", true);
                    payIntent.putExtra("cardNum", ActivityInputPayPassword.h(activityInputPayPassword));
                    payIntent.putExtra("paySn", respData.f);
                    payIntent.putExtra("payToken", activityInputPayPassword.I);
                    payIntent.putExtra("payOrderId", respData.i);
                    payIntent.putExtra("payTokenInvalidTime", respData.g);
                    activityInputPayPassword.startActivity(payIntent);
                    activityInputPayPassword.finish();
                } else {
                    ActivityInputPayPassword.c(activityInputPayPassword, activityInputPayPassword.I);
                }
            } else {
                ToastUtil.showToast(context,
                        context.getResources().getString(R.string.ppplugin_getstringcode_error_prompt));
            }

            // 处理种子同步
            ArrayList<SeedItemInfo> seedItems = respData.k;
            // Runs after the non-returning token paths and after the empty-token toast, but only
            // while BasicActivity.b is false.
            if (!BasicActivity.b && seedItems != null) {
                PayUtils.saveBindCardList(activityInputPayPassword, seedItems, respData.j);
            }
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);

        ActivityInputPayPassword.i(activityInputPayPassword);
        // The check matches the fully qualified class name as a string, so renaming or moving
        // ActivityInputPayPassword would make it fail without an error.
        if (PayUtils.isActivityOnTop(
                activityInputPayPassword.getApplicationContext(),
                "com.chinaums.pppay.ActivityInputPayPassword")) {
            ActivityInputPayPassword.f(activityInputPayPassword).requestFocus();
        }
    }
}
