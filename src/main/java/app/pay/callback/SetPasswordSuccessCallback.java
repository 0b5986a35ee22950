/*
 * After the password request completes, shows a confirmation toast and sets the static
 * IdentityVerifyActivity.isPasswordReset flag. It then opens AddCardActivity with isFinishCurPage
 * set and closes the password screen; timeouts and errors only show a toast.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.SetPasswordActivity;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class SetPasswordSuccessCallback extends TransportCallback {
    public final SetPasswordActivity activity;

    public SetPasswordSuccessCallback(SetPasswordActivity setPasswordActivity) {
        activity = setPasswordActivity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources()
                .getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        ToastUtil.showToast(context, activity.getResources()
                    .getString(R.string.ppplugin_resetpaypwd_ok));
        // This static flag stays true until other code clears it.
        IdentityVerifyActivity.isPasswordReset = true;
        Intent intent = new Intent(activity, AddCardActivity.class);
        intent.putExtra("isFinishCurPage", true);
        intent.setFlags(0x4000000);
        activity.startActivity(intent);
        // finish() comes after startActivity, so the password screen closes only once the next
        // screen has been requested.
        activity.finish();
    }

    @Override
    public final void onError(Context context, String code, String errMsg, BaseResponse response) {
        ToastUtil.showToast(context, errMsg);
    }
}
