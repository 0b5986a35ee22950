/*
 * Base for transport callers: subclasses handle a successful BaseResponse, while errors toast the
 * given message and timeouts toast the localized connect-timeout text.
 */
package app.net;

import android.content.Context;

import app.common.ToastUtil;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.base.BaseResponse;

public abstract class TransportCallback {

    public abstract void onResponse(Context context, BaseResponse response);

    /**
     * 错误回调
     */
    public void onError(Context context, String code, String message, BaseResponse data) {
        ToastUtil.showToast(context, message);
    }

    /**
     * 超时
     */
    public void onTimeout(Context context) {
        ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
    }
}
