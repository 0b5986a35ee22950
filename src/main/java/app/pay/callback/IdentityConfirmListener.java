/*
 * Confirm listener that starts identity verification on the given activity by calling startVerify
 * with the argument "2".
 */
package app.pay.callback;

import com.chinaums.pppay.IdentityVerifyActivity;

import app.common.ConfirmListener;

public final class IdentityConfirmListener implements ConfirmListener {
    public final IdentityVerifyActivity activity;

    public IdentityConfirmListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override // app.common.ConfirmListener
    public void onConfirm() {
        IdentityVerifyActivity.startVerify(this.activity, "2");
    }
}
