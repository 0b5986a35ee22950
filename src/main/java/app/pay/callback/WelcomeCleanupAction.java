/*
 * Resets the shared PayManager instance when the user confirms; the WelcomeActivity passed in is
 * not kept.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import app.pay.session.PayManager;

import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeCleanupAction implements ConfirmListener {
    public WelcomeCleanupAction(WelcomeActivity activity) {
    }

    @Override
    public final void onConfirm() {
        PayManager.getInstance().reset();
    }
}
