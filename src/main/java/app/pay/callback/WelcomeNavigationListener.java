/*
 * Confirmation step for the welcome screen that picks its path from BasicActivity.j_3. "1" or "6"
 * saves the login token's card data and ends by passing SelectBankCardActivity.class to
 * WelcomeActivity.a. Any other or blank value clears the session and passes
 * IdentityVerifyActivity.class with code "0000".
 */
package app.pay.callback;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

import app.common.ConfirmListener;
import app.common.PayUtils;
import app.pay.session.PayManager;

public final class WelcomeNavigationListener implements ConfirmListener {
    public final TokenLoginAction.ResponseToken token;
    public final WelcomeActivity activity;

    public WelcomeNavigationListener(WelcomeActivity owner,
                                      TokenLoginAction.ResponseToken loginToken) {
        activity = owner;
        token = loginToken;
    }

    @Override
    public void onConfirm() {
        // Example: j_3 "6" takes the card path, while "2", null or blank take the identity path
        // and return early.
        if (PayUtils.isBlank(BasicActivity.j_3) || (!"1".equals(BasicActivity.j_3)
                && !"6".equals(BasicActivity.j_3))) {
            activity.getApplicationContext();
            PayManager.clearSession();
            WelcomeActivity.a(activity, IdentityVerifyActivity.class,
                    WelcomeActivity.class.getSimpleName(), "0000");
            return;
        }
        // The card data is saved and handed to a(activity, c_4, i, j, true) before the final call.
        PayUtils.saveBindCardInfo(activity, token.c_4, token.i,
                token.j);
        PayUtils.saveApplicationContextText(activity, token.m);
        WelcomeActivity.a(activity, token.c_4, token.i,
                token.j, true);
        WelcomeActivity.a(activity, SelectBankCardActivity.class,
                WelcomeActivity.class.getSimpleName(), "");
    }
}
