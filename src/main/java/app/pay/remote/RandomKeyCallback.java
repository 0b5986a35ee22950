/*
 * Handles the random-key response for the password-input screen. It stores res.e in the activity's
 * y and encrypts y with res.f, using the object returned by the activity's static a. It stores the
 * result in C and then calls the static b. Timeouts and errors only show a toast.
 */
package app.pay.remote;

import android.content.Context;

import app.net.TransportCallback;
import app.common.ToastUtil;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetRandomKeyAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

public final class RandomKeyCallback extends TransportCallback {

    public final QuickPayInputPasswordActivity activity;

    public RandomKeyCallback(final QuickPayInputPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout(final Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public void onResponse(final Context context, final BaseResponse response) {
        GetRandomKeyAction.Response res = (GetRandomKeyAction.Response) response;
        activity.y = res.e;
        String rsakey = res.f;
        // y is assigned first because the encrypt call reads it, so b runs with both y and C set.
        activity.C = QuickPayInputPasswordActivity.a(activity).encrypt(rsakey, activity.y);
        QuickPayInputPasswordActivity.b(activity);
    }

    @Override
    public void onError(final Context context, final String errorCode,
                        final String errorMessage, final BaseResponse response) {
        ToastUtil.showToast(context, errorMessage);
    }
}
