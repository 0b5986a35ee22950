/*
 * Confirm action that calls ScanCodePayActivity.i on the held activity and then
 * ScanCodePayActivity.b with the login token, in that order.
 */
package app.pay.remote;

import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;

public final class TokenCardListener implements ConfirmListener
{
    public final ScanCodePayActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public TokenCardListener(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token)
    {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onConfirm()
    {
        ScanCodePayActivity.i(activity);
        ScanCodePayActivity.b(activity, token);
    }
}
