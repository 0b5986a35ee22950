/*
 * First button of the dialog QuickPayCallback shows for error code 99101; confirming calls
 * DialogQuickPayActivity.j on that callback's activity.
 */
package app.pay.remote;

import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import app.common.ConfirmListener;

public final class ReInputPasswordAction implements ConfirmListener {
    public final QuickPayCallback owner;

    public ReInputPasswordAction(QuickPayCallback owner) {
        this.owner = owner;
    }

    @Override // app.common.ConfirmListener
    public final void onConfirm() {
        DialogQuickPayActivity.j(this.owner.activity);
    }
}
