/*
 * Confirm handler for a login-failure prompt: on confirm, the welcome screen shows the held token
 * reply's message under the fixed code "2000", the same code TokenLoginCallback uses for general
 * failures.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

// 登录失败处理回调
public final class LoginFailureCallback implements ConfirmListener {
    public final WelcomeActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public LoginFailureCallback(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onConfirm() {
        WelcomeActivity.showError(activity, "2000", token.resultMsg);
    }
}
