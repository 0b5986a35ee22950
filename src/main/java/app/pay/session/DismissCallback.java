/*
 * Confirm listener that resets the shared PayManager instance when the user confirms a dialog.
 */
package app.pay.session;

import app.common.ConfirmListener;

public final class DismissCallback implements ConfirmListener {
    public DismissCallback(PayRequestTask task) {
    }

    @Override
    public final void onConfirm() {
        PayManager.getInstance().reset();
    }
}
