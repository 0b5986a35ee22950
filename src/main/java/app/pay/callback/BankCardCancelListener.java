/*
 * Confirmation callback that, when confirmed, shows the give-up dialog from PayUtils over the
 * select-bank-card activity it was constructed with.
 */
package app.pay.callback;

import com.chinaums.pppay.SelectBankCardActivity;

import app.common.ConfirmListener;
import app.common.PayUtils;

public final class BankCardCancelListener implements ConfirmListener {
    public final SelectBankCardActivity activity;

    public BankCardCancelListener(SelectBankCardActivity owner) { activity = owner; }

    @Override
    public void onConfirm() {
        PayUtils.showGiveUpDialog(activity);
    }
}
