/*
 * Handles WelcomeActivity messages, and every message first dismisses the loading dialog. For what
 * 9010 it runs f(...) and then k() unless g(...) is true. Any other value shows a centered failure
 * dialog whose listener is a WelcomeLogoutListener built from this callback.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import app.common.ToastUtil;

import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;

// 处理位置获取结果的消息回调
public final class WelcomeMessageCallback implements Handler.Callback {
    public final WelcomeActivity welcomeActivity;

    public WelcomeMessageCallback(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // 关闭进度对话框
        ToastUtil.dismissLoading();

        if (msg.what == 9010) {
            // 位置获取成功
            WelcomeActivity.f(welcomeActivity);
            if (!WelcomeActivity.g(welcomeActivity)) {
                welcomeActivity.k();
            }
        } else {
            // 位置获取失败，显示错误对话框
            ToastUtil.showDialog(welcomeActivity,
                    welcomeActivity.getResources().getString(R.string.location_get_fail_title),
                    welcomeActivity.getResources().getString(R.string.location_get_fail_prompt),
                    Gravity.CENTER, null,
                    welcomeActivity.getResources().getString(R.string.confirm),
                    null, new WelcomeLogoutListener(this));
        }

        // Returning false lets the Handler's own handleMessage run after this callback, per the
        // Handler.Callback contract.
        return false;
    }
}
