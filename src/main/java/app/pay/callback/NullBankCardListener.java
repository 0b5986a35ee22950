/*
 * Confirmation callback that ignores its SelectBankCardActivity argument and does nothing when
 * confirmed, so confirming has no side effect.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

import app.common.ConfirmListener;

public final class NullBankCardListener implements ConfirmListener {

    public NullBankCardListener(SelectBankCardActivity owner) {
        // do nothing
    }

    @Override
    public void onConfirm() {
        // do nothing
    }
}
