/*
 * Handles the UploadPasswordAction reply for DisplayViewPayActivity. It restarts the message-4
 * poll and closes the K(...) dialog if it is showing. When c() is true, or on one of two error
 * codes, it shows a long toast and calls L(...).
 */
package app.pay.callback;

import android.content.Context;
import android.widget.Toast;

import app.net.TransportCallback;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.net.action.UploadPasswordAction;
import com.chinaums.pppay.net.base.BaseResponse;

// 处理支付密码上传响应
public final class UploadPasswordCallback extends TransportCallback {
    public final DisplayViewPayActivity displayViewPayActivity;

    public UploadPasswordCallback(DisplayViewPayActivity activity) {
        this.displayViewPayActivity = activity;
    }

    @Override
    public final void onTimeout(Context context) {
        super.onTimeout(context);
    }

    @Override
    public final void onResponse(Context context, BaseResponse response) {
        // Message 4 goes to t(...) before anything else, so PayDisplayHandler resumes its
        // five-second poll whatever the reply contains.
        UploadPasswordAction.Response uploadResponse = (UploadPasswordAction.Response) response;

        // 继续轮询
        DisplayViewPayActivity.t(displayViewPayActivity).sendEmptyMessage(4);

        // 关闭对话框
        if (DisplayViewPayActivity.K(displayViewPayActivity) != null
                && DisplayViewPayActivity.K(displayViewPayActivity).isShowing()) {
            DisplayViewPayActivity.K(displayViewPayActivity).dismiss();
        }

        if (uploadResponse.c()) {
            Toast.makeText(displayViewPayActivity, "密码输入错误了", Toast.LENGTH_LONG).show();
            DisplayViewPayActivity.L(displayViewPayActivity);
        }
    }

    @Override
    public final void onError(Context context, String errorCode, String errorMessage, BaseResponse response) {
        // Only "11111111" and "0001" produce feedback; any other error code is ignored and the
        // poll is not restarted here.
        if (errorCode.equals("11111111") || errorCode.equals("0001")) {
            Toast.makeText(displayViewPayActivity, errorMessage, Toast.LENGTH_LONG).show();
            DisplayViewPayActivity.L(displayViewPayActivity);
        }
    }
}
