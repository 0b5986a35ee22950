/*
 * Confirm callback built from a token login response. It sets static state on BasicActivity,
 * passes token fields to WelcomeActivity.a, and then makes a second a call naming
 * SelectBankCardActivity.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;

public final class WelcomeLoginConfirmListener implements ConfirmListener {
    public final WelcomeActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public WelcomeLoginConfirmListener(WelcomeActivity activity, TokenLoginAction.ResponseToken token) {
        super();
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onConfirm() {
        // b and c_4 are static, so every reader sees these values; they are set before either call
        // below runs.
        BasicActivity.b = true;
        BasicActivity.c_4 = this.token.i;
        WelcomeActivity.a(this.activity, this.token.c_4, this.token.i, this.token.j, Boolean.valueOf(true));
        // This navigation call runs after the token fields are handed over, with WelcomeActivity's
        // simple name as the third argument and an empty string as the last.
        WelcomeActivity.a(this.activity, SelectBankCardActivity.class, WelcomeActivity.class.getSimpleName(), "");
    }
}
