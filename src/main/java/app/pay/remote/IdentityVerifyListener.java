/*
 * Confirm action that runs four steps in order: it calls ScanCodePayActivity.i on the activity,
 * saves account data from the token's c_4, clears the PayManager session, and finally calls
 * ScanCodePayActivity.a with IdentityVerifyActivity.class and "0003".
 */
package app.pay.remote;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;
import app.common.PayUtils;
import app.pay.session.PayManager;

public final class IdentityVerifyListener implements ConfirmListener
{
    public final ScanCodePayActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public IdentityVerifyListener(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token)
    {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public final void onConfirm()
    {
        ScanCodePayActivity.i(activity);
        PayUtils.saveAccountInfo(token.c_4);
        activity.getApplicationContext();
        PayManager.clearSession();
        ScanCodePayActivity.a(activity, IdentityVerifyActivity.class, "", "0003");
    }
}
