/*
 * Confirmation step for the welcome screen that calls WelcomeActivity.k and then WelcomeActivity.b
 * with the login token given at construction. The token sits in a final field and is read only on
 * confirm.
 */
package app.pay.callback;

import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

import app.common.ConfirmListener;

public final class WelcomeTokenListener implements ConfirmListener {
    public final TokenLoginAction.ResponseToken token;
    public final WelcomeActivity activity;

    public WelcomeTokenListener(WelcomeActivity owner,
                                 TokenLoginAction.ResponseToken loginToken) {
        activity = owner;
        token = loginToken;
    }

    @Override
    public void onConfirm() {
        WelcomeActivity.k(activity);
        WelcomeActivity.b(activity, token);
    }
}
