/*
 * Network callback for a time stamp request. Every outcome first dismisses the loading indicator,
 * then stops if ScanCodePayActivity.l() returns true. Otherwise a timeout passes "1006" with the
 * connect-timeout text to ScanCodePayActivity.a, and an error passes "2000" with its message. A
 * response either calls ScanCodePayActivity.g or passes "2000" with rsp.d.
 */
package app.pay.remote;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetTimeStampAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ToastUtil;
import app.net.TransportCallback;

public final class TimeStampCallback extends TransportCallback
{
    public final ScanCodePayActivity activity;

    public TimeStampCallback(ScanCodePayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTimeout(Context context)
    {
        ToastUtil.dismissLoading();
        if ((ScanCodePayActivity.l())) {
            return;
        }
        ScanCodePayActivity.a(activity, "1006",
                context.getResources().getString(R.string.connect_timeout));
    }

    @Override
    public final void onResponse(Context context, BaseResponse response)
    {
        ToastUtil.dismissLoading();
        if ((ScanCodePayActivity.l())) {
            return;
        }
        // The cast is unchecked, so any other BaseResponse subtype here throws ClassCastException.
        GetTimeStampAction.Response rsp = (GetTimeStampAction.Response) response;
        // A non-empty e is the only case that reaches ScanCodePayActivity.g.
        if (!TextUtils.isEmpty(rsp.e)) {
            ScanCodePayActivity.g(activity);
        } else {
            // 获取时间戳信息失败
            if (!TextUtils.isEmpty(rsp.d)) {
                ScanCodePayActivity.a(activity, "2000", rsp.d);
            }
        }
    }

    @Override
    public final void onError(Context context, String code, String message, BaseResponse response)
    {
        ToastUtil.dismissLoading();
        if ((ScanCodePayActivity.l())) {
            return;
        }
        // The code argument is not passed on, so every error reaches the activity as "2000" with
        // its message.
        ScanCodePayActivity.a(activity, "2000", message);
    }
}
