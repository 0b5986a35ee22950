/*
 * Confirmation callback that forwards each confirm to the static SelectBankCardActivity.h, passing
 * the activity captured at construction, and does nothing else.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

import app.common.ConfirmListener;

public final class BankCardRefreshListener implements ConfirmListener {
    public final SelectBankCardActivity activity;

    public BankCardRefreshListener(SelectBankCardActivity owner) { activity = owner; }

    @Override
    public void onConfirm() {
        SelectBankCardActivity.h(activity);
    }
}
