/*
 * Confirm handler for the bank card selection screen; the activity argument is not kept, so the
 * handler relies only on the shared PayManager instance.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import app.pay.session.PayManager;

import com.chinaums.pppay.SelectBankCardActivity;

// 确认后重置会话
public final class SelectBankCardCancelCallback implements ConfirmListener {
    public SelectBankCardCancelCallback(SelectBankCardActivity activity) {
    }

    @Override
    public final void onConfirm() {
        PayManager.getInstance().reset();
    }
}
