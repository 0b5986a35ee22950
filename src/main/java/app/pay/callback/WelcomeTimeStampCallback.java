/*
 * Handles the time stamp reply on the welcome screen. Every outcome first dismisses the loading
 * dialog, then does nothing if a timeout was already handled. A reply with an update url opens the
 * update dialog; otherwise a non-empty message is shown as error "2000", and an empty one lets the
 * flow go on. Errors and timeouts are shown as "2000" and "1006".
 */
package app.pay.callback;

import android.content.Context;
import android.text.TextUtils;

import app.common.ToastUtil;
import app.net.TransportCallback;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.GetTimeStampAction;
import com.chinaums.pppay.net.base.BaseResponse;

// 时间戳同步回调
public final class WelcomeTimeStampCallback extends TransportCallback {
    public final WelcomeActivity activity;

    public WelcomeTimeStampCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        ToastUtil.dismissLoading();
        if (WelcomeActivity.isTimeoutHandled()) return;

        GetTimeStampAction.Response resp = (GetTimeStampAction.Response) response;
        // The update check wins over any message in the same reply.
        if (!TextUtils.isEmpty(resp.updateUrl)) {
            WelcomeActivity.showUpdateDialog(activity);
            return;
        }
        if (!TextUtils.isEmpty(resp.message))
            WelcomeActivity.showError(activity, "2000", resp.message);
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse response) {
        ToastUtil.dismissLoading();
        if (WelcomeActivity.isTimeoutHandled()) return;
        WelcomeActivity.showError(activity, "2000", errInfo);
    }

    @Override
    public final void onTimeout(Context context) {
        ToastUtil.dismissLoading();
        if (WelcomeActivity.isTimeoutHandled()) return;
        WelcomeActivity.showError(activity, "1006", context.getResources().getString(R.string.connect_timeout));
    }
}
