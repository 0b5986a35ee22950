/*
 * Network callback for GetRandomKeyAction. A timeout or error only shows a toast. A response
 * stores e on the activity, encrypts each optional field whose flag is "1" with the returned
 * random key, and then calls q.
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.InputCardInfoActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;

public final class InputCardKeyCallback extends TransportCallback {
    public final InputCardInfoActivity activity;

    public InputCardKeyCallback(InputCardInfoActivity activity) {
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
        // response.e goes to the activity through a() before any encryption, and f serves as the
        // random key for both encrypt calls below.
        InputCardInfoActivity.a(this.activity, response.e);
        String randomKey = response.f;
        // Both the empty check and the equals test gate on the flag from i(); unless it is exactly
        // "1", b() is not called for this field.
        if((!TextUtils.isEmpty(InputCardInfoActivity.i(this.activity))) && ("1".equals(InputCardInfoActivity.i(this.activity)))) {
            InputCardInfoActivity.b(this.activity, InputCardInfoActivity.j(this.activity).encrypt(randomKey, InputCardInfoActivity.p(this.activity)));
        }

        // The same rule applies to the second field, gated on m() and written through c(); both
        // fields use the value from p() as the second encrypt argument.
        if((!TextUtils.isEmpty(InputCardInfoActivity.m(this.activity))) && ("1".equals(InputCardInfoActivity.m(this.activity)))) {
            InputCardInfoActivity.c(this.activity, InputCardInfoActivity.n(this.activity).encrypt(randomKey, InputCardInfoActivity.p(this.activity)));
        }

        // q() runs after the optional encryptions, whichever flags were set.
        InputCardInfoActivity.q(this.activity);
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
