/*
 * Confirm action that calls ScanCodePayActivity.a with "2000" and the token's g value. It reads
 * handler.activity when the confirm happens, not when the listener is built.
 */
package app.pay.remote;

import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;

public final class TokenSuccessListener implements ConfirmListener
{
    public final TokenLoginHandler handler;
    public final TokenLoginAction.ResponseToken token;

    public TokenSuccessListener(TokenLoginHandler handler, TokenLoginAction.ResponseToken token)
    {
        this.handler = handler;
        this.token = token;
    }

    @Override
    public final void onConfirm()
    {
        ScanCodePayActivity.a(handler.activity, "2000", token.g);
    }
}
