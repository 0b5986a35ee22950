/*
 * Confirm action that resets the shared PayManager instance; the activity passed to the
 * constructor is not kept.
 */
package app.pay.remote;

import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;
import app.pay.session.PayManager;

public final class ResetListener implements ConfirmListener
{
    public ResetListener(ScanCodePayActivity activity)
    {
    }

    @Override
    public final void onConfirm()
    {
        PayManager.getInstance().reset();
    }
}
