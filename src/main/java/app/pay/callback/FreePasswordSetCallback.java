/*
 * Handles the reply to setting the password-free amount threshold from the password activity. On
 * "0000", it confirms with a toast, stores the new amount locally unless the account changed, and
 * returns the value to the caller with result code 1000. Timeouts and errors close the activity
 * without a result.
 */
package app.pay.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.PayUtils;
import app.common.ToastUtil;
import app.net.TransportCallback;
import app.pay.prefs.AppPrefs;

import com.chinaums.pppay.ActivityInputPayPassword;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.SetUserFreePasswordThreshold;
import com.chinaums.pppay.net.base.BaseResponse;

// 免密阈值设置回调
public final class FreePasswordSetCallback extends TransportCallback {
    public final ActivityInputPayPassword activity;

    public FreePasswordSetCallback(ActivityInputPayPassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
        activity.finish();
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        SetUserFreePasswordThreshold.Response resp = (SetUserFreePasswordThreshold.Response) response;
        // Any other result code does nothing, leaving the activity open.
        if (!TextUtils.isEmpty(resp.resultCode) && resp.resultCode.equals("0000")) {
            ToastUtil.showToast(context, activity.getResources().getString(R.string.Set_free_password_threshold_success));

            if (ActivityInputPayPassword.getFreePassword(activity) != null) {
                // The local amount is updated only while the same account is signed in, so a
                // changed account does not pick up this value.
                if (!PayUtils.isAccountChanged(activity)) {
                    AppPrefs.setPasswordLessAmt(context, ActivityInputPayPassword.getFreePassword(activity));
                }
            }

            Intent intent = new Intent();
            // The caller receives flag 1 and the amount, which may be null when no free-password
            // amount was set on the activity.
            intent.putExtra("userFreePwdSetResult", 1);
            intent.putExtra("userFreePwdValue", ActivityInputPayPassword.getFreePassword(activity));
            activity.setResult(1000, intent);
            activity.finish();
        }
    }

    @Override
    public final void onError(Context context, String errCode, String errInfo, BaseResponse response) {
        ToastUtil.showToast(context, errInfo);
        activity.finish();
    }
}
