/*
 * Handles the reply to a POS string-code request for the pay display screen and keeps the static
 * DisplayViewPayActivity.x in step with it. x is cleared on timeout, on a failed code and on
 * error, and set to the returned value on success. Failures are reported one of two ways, chosen
 * by y(activity): when it equals SelectBankCardActivity's simple name, a toast plus z(activity);
 * otherwise g(activity, message). On success the new value is passed on through b and f.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.net.action.GetPosStringCodeAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;

public final class DisplayViewPosStringCodeCallback extends TransportCallback {
    public final DisplayViewPayActivity activity;

    public DisplayViewPosStringCodeCallback(DisplayViewPayActivity owner) { activity = owner; }

    @Override
    public void onTimeout(Context ctx) {
        DisplayViewPayActivity.x = "";
        if (DisplayViewPayActivity.y(activity).equals(SelectBankCardActivity.class.getSimpleName())) {
            ToastUtil.showToast(ctx, ctx.getResources().getString(R.string.connect_timeout));
            DisplayViewPayActivity.z(activity);
        } else {
            DisplayViewPayActivity.g(activity, ctx.getResources().getString(R.string.connect_timeout));
        }
    }

    @Override
    public void onResponse(Context ctx, BaseResponse baseRes) {
        GetPosStringCodeAction.Response rsp = (GetPosStringCodeAction.Response) baseRes;
        if (TextUtils.isEmpty(rsp.c) || !rsp.c.equals("0000")) {
            DisplayViewPayActivity.x = "";
            if (DisplayViewPayActivity.y(activity).equals(SelectBankCardActivity.class.getSimpleName())) {
                ToastUtil.showToast(ctx, ctx.getResources().getString(R.string.ppplugin_getstringcode_error_prompt));
                DisplayViewPayActivity.z(activity);
            } else {
                DisplayViewPayActivity.g(activity,ctx.getResources().getString(R.string.ppplugin_getstringcode_error_prompt));
            }
            return;
        }
        // With code "0000" but an empty e, g reports the error prompt whatever y returns, and x
        // keeps its earlier value.
        if (!TextUtils.isEmpty(rsp.e)) {
            DisplayViewPayActivity.x = rsp.e;
            // e(activity, rsp.g) runs only while r(activity) is still blank and the reply carries
            // a non-empty g.
            if (PayUtils.isBlank(DisplayViewPayActivity.r(activity))
                    && !TextUtils.isEmpty(rsp.g)) {
                DisplayViewPayActivity.e(activity, rsp.g);
            }
            DisplayViewPayActivity.b(activity, rsp.e, rsp.f);
            DisplayViewPayActivity.f(activity, DisplayViewPayActivity.x);
        } else {
            String errorText = ctx.getResources().getString(R.string.ppplugin_getstringcode_error_prompt);
            DisplayViewPayActivity.g(activity, errorText);
        }
    }

    @Override
    public void onError(Context ctx, String retCode, String msg, BaseResponse baseRes) {
        DisplayViewPayActivity.x = "";
        // Dispatch on retCode: "0001" calls B unless A returns true. "8001" passes msg to the
        // five-argument a. Anything else, including a null or blank code, takes the toast-or-g
        // split.
        if (PayUtils.isBlank(retCode) || !("0001".equals(retCode))) {
            if (PayUtils.isBlank(retCode) || !("8001".equals(retCode))) {
                if (DisplayViewPayActivity.y(activity).equals(SelectBankCardActivity.class.getSimpleName())) {
                    ToastUtil.showToast(ctx, msg);
                    DisplayViewPayActivity.z(activity);
                } else {
                    DisplayViewPayActivity.g(activity, msg);
                }
            } else {
                DisplayViewPayActivity.a(activity, activity, msg, "", "");
            }
        } else {
            if (!DisplayViewPayActivity.A(activity)) {
                DisplayViewPayActivity.B(activity);
            }
        }
    }
}
