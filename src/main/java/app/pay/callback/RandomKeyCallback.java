/*
 * Forwards the random key and random seed from a random-key reply to the identity verification
 * screen through verifyRandomKey. Timeouts and transport errors only show a toast and do not reach
 * the screen.
 */
package app.pay.callback;

import android.content.Context;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class RandomKeyCallback extends TransportCallback {
    public final IdentityVerifyActivity activity;

    public RandomKeyCallback(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override // app.net.TransportCallback
    public void onResponse(Context context, BaseResponse baseResponse) {
        GetRandomKeyAction.Response response = (GetRandomKeyAction.Response) baseResponse;
        // No return code is checked, so every reply, including one with null fields, goes straight
        // to verifyRandomKey.
        IdentityVerifyActivity.verifyRandomKey(this.activity, response.randomKey, response.randomSeed);
    }

    @Override // app.net.TransportCallback
    public void onError(Context context, String code, String message, BaseResponse baseResponse) {
        ToastUtil.showToast(context, message);
    }
}
