/*
 * Confirmation callback with no effect: the owner activity is not kept and onConfirm returns
 * immediately.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

import app.common.ConfirmListener;

public final class IdleBankCardListener implements ConfirmListener {

    public IdleBankCardListener(SelectBankCardActivity owner) {
        // do nothing
    }

    @Override
    public void onConfirm() {
        // do nothing
    }
}
