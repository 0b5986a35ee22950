/*
 * Confirm listener that calls VerifySmsCodeActivity.submitCard on the given SMS verification
 * screen when the dialog is confirmed.
 */
package app.pay.callback;

import com.chinaums.pppay.VerifySmsCodeActivity;

import app.common.ConfirmListener;

public final class VerifyConfirmListener implements ConfirmListener {
    public final VerifySmsCodeActivity activity;

    public VerifyConfirmListener(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override // app.common.ConfirmListener
    public void onConfirm() {
        VerifySmsCodeActivity.submitCard(this.activity);
    }
}
