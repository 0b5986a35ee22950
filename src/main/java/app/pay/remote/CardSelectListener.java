/*
 * Confirm action that continues a token login. If BasicActivity.j_3 equals "1", it saves the
 * token's bind-card data and text, then calls ScanCodePayActivity.a twice: first with the cards
 * and text, then with SelectBankCardActivity.class. Otherwise it clears the PayManager session and
 * calls ScanCodePayActivity.a with IdentityVerifyActivity.class and "0000". Every call goes
 * through the activity of the TokenLoginHandler passed in.
 */
package app.pay.remote;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import java.util.ArrayList;

import app.common.ConfirmListener;
import app.common.PayUtils;
import app.pay.session.PayManager;

public final class CardSelectListener implements ConfirmListener
{
    public final TokenLoginHandler handler;
    public final TokenLoginAction.ResponseToken token;
    public final ArrayList cards;
    public final String text;

    public CardSelectListener(TokenLoginHandler handler,
    		TokenLoginAction.ResponseToken token,
    		ArrayList cards,
    		String text)
    {
        this.handler = handler;
        this.token = token;
        this.cards = cards;
        this.text = text;
    }

    @Override
    public final void onConfirm()
    {
        // Only the exact string "1" takes the first branch; null, blank or any other value falls
        // through to the session-clearing branch.
        if (!PayUtils.isBlank(BasicActivity.j_3) && "1".equals(
                BasicActivity.j_3)) {
            PayUtils.saveBindCardInfo(handler.activity, token.c_4, cards,
                    token.j);
            PayUtils.saveApplicationContextText(handler.activity, token.m);
            ScanCodePayActivity.a(handler.activity, token.c_4, cards, text, Boolean.valueOf(true));
            ScanCodePayActivity.a(handler.activity, SelectBankCardActivity.class, ScanCodePayActivity.class
                    .getSimpleName(), "");
        } else {
            handler.activity.getApplicationContext();
            // The session is cleared before the call with IdentityVerifyActivity.class, so that
            // call runs without the earlier PayManager session.
            PayManager.clearSession();
            ScanCodePayActivity.a(handler.activity, IdentityVerifyActivity.class, ScanCodePayActivity.class
                    .getSimpleName(), "0000");
        }
    }
}
