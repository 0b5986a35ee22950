/*
 * Supplies a ConfirmListener that ignores its activity argument and does nothing when confirmed.
 */
package app.pay.callback;

import com.chinaums.pppay.AddCardActivity;

import app.common.ConfirmListener;

public final class AddCardEmptyListener implements ConfirmListener {

    public AddCardEmptyListener(AddCardActivity activity) {
    }

    @Override
    public final void onConfirm() {
    }

}
