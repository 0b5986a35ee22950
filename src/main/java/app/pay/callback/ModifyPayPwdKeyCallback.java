/*
 * Network callback for GetRandomKeyAction on the password change screen. A timeout or error only
 * shows a toast, while a response encrypts three inputs with the returned key and stores the key
 * index.
 */
package app.pay.callback;

import android.content.Context;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.ModifyPayPwdActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

public final class ModifyPayPwdKeyCallback extends TransportCallback {
    public final ModifyPayPwdActivity activity;

    public ModifyPayPwdKeyCallback(ModifyPayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse baseResponse) {
        GetRandomKeyAction.Response response = (GetRandomKeyAction.Response)baseResponse;
        // e is kept as the key index and f as the random key, and both are passed to all three
        // encrypt calls.
        String keyIndex = response.e;
        String randomKey = response.f;
        // Each of a, b and c reads its value, encrypts it with the same key and index and writes
        // the result back through the two-argument overload of the same name. After that, d stores
        // the key index.
        ModifyPayPwdActivity.a(this.activity, ModifyPayPwdActivity.a(this.activity).encrypt(randomKey, keyIndex));
        ModifyPayPwdActivity.b(this.activity, ModifyPayPwdActivity.b(this.activity).encrypt(randomKey, keyIndex));
        ModifyPayPwdActivity.c(this.activity, ModifyPayPwdActivity.c(this.activity).encrypt(randomKey, keyIndex));
        ModifyPayPwdActivity.d(this.activity, keyIndex);
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
