/*
 * Confirmation step for the welcome screen. In order, it calls WelcomeActivity.k, saves the
 * account info carried in token.c_4, and clears the PayManager session. Finally it calls
 * WelcomeActivity.a with IdentityVerifyActivity.class, an empty string and "0003".
 */
package app.pay.callback;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

import app.common.ConfirmListener;
import app.common.PayUtils;
import app.pay.session.PayManager;

public final class WelcomeIdentityListener implements ConfirmListener {
    public final TokenLoginAction.ResponseToken token;
    public final WelcomeActivity activity;

    public WelcomeIdentityListener(WelcomeActivity owner,
                                    TokenLoginAction.ResponseToken loginToken) {
        activity = owner;
        token = loginToken;
    }

    @Override
    public void onConfirm() {
        WelcomeActivity.k(activity);
        // token must be non-null, since c_4 is read only at confirm time.
        PayUtils.saveAccountInfo(token.c_4);
        activity.getApplicationContext();
        PayManager.clearSession();
        WelcomeActivity.a(activity, IdentityVerifyActivity.class, "", "0003");
    }
}
