/*
 * Confirm listener whose onConfirm does nothing; its constructor takes a DialogQuickPayActivity
 * but keeps no reference to it.
 */
package app.pay.remote;

import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import app.common.ConfirmListener;

public final class CancelNoopAction implements ConfirmListener {
    public CancelNoopAction(DialogQuickPayActivity activity) {
    }

    @Override // app.common.ConfirmListener
    public final void onConfirm() {
    }
}
