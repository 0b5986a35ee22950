/*
 * Timer task that cancels the welcome screen's timeout, dismisses its progress dialog when one is
 * showing, and then hands the held login reply to proceedAfterLogin.
 */
package app.pay.callback;

import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

import java.util.TimerTask;

// 定时任务：关闭进度框后继续登录后续流程
public final class WelcomeTimeoutTask extends TimerTask {
    public final WelcomeActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public WelcomeTimeoutTask(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void run() {
        WelcomeActivity.cancelTimeout(activity);
        // The dialog is checked for null first, since it may never have been created.
        if (WelcomeActivity.getProgressDialog(activity) != null && WelcomeActivity.getProgressDialog(activity).isShowing()) {
            WelcomeActivity.getProgressDialog(activity).dismiss();
        }
        WelcomeActivity.proceedAfterLogin(activity, token);
    }
}
