/*
 * Confirm action that stores the card list in BasicActivity's statics and then makes the same two
 * ScanCodePayActivity.a calls as the first branch of CardSelectListener. Unlike that branch, it
 * saves no bind-card data first.
 */
package app.pay.remote;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.SelectBankCardActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import java.util.ArrayList;

import app.common.ConfirmListener;

public final class ListCardListener implements ConfirmListener
{
    public final TokenLoginHandler handler;
    public final ArrayList cards;
    public final TokenLoginAction.ResponseToken token;
    public final String text;

    public ListCardListener(TokenLoginHandler handler,
    		ArrayList cards,
    		TokenLoginAction.ResponseToken token,
    		String text)
    {
        this.handler = handler;
        this.cards = cards;
        this.token = token;
        this.text = text;
    }

    @Override
    public final void onConfirm()
    {
        // These statics are shared by every BasicActivity screen and stay set after this listener
        // returns, so they are assigned before the calls that follow.
        BasicActivity.b = true;
        BasicActivity.c_4 = cards;
        ScanCodePayActivity.a(handler.activity, token.c_4, cards, text, Boolean.valueOf(true));
        ScanCodePayActivity.a(handler.activity, SelectBankCardActivity.class, ScanCodePayActivity.class
                .getSimpleName(), "");
    }
}
