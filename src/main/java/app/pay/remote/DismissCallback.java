/*
 * Confirm handler for a one-button dialog that resets the shared PayManager singleton when the
 * user confirms.
 */
package app.pay.remote;

import app.common.ConfirmListener;
import app.pay.session.PayManager;

public final class DismissCallback implements ConfirmListener {
    public DismissCallback(final QuickPayResponseCallback ownerAction) {
        super();
    }

    @Override
    public void onConfirm() {
        PayManager.getInstance().reset();
    }
}
