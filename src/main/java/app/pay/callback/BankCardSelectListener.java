/*
 * Confirmation callback that forwards each confirm to the static SelectBankCardActivity.e with the
 * activity captured at construction, and keeps no other state.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

import app.common.ConfirmListener;

public final class BankCardSelectListener implements ConfirmListener {
    public final SelectBankCardActivity activity;

    public BankCardSelectListener(SelectBankCardActivity owner) { activity = owner; }

    @Override
    public void onConfirm() {
        SelectBankCardActivity.e(activity);
    }
}
