/*
 * Supplies a KeypadCallback for the identity verification page whose four callbacks all do
 * nothing. The activity passed to the constructor is not kept.
 */
package app.pay.callback;

import com.chinaums.pppay.IdentityVerifyActivity;

import app.keypad.KeypadCallback;

public final class IdentityVerifyListener implements KeypadCallback {

    public IdentityVerifyListener(IdentityVerifyActivity activity) {
    }

    @Override
    public final void onClick(int number) {
    }

    @Override
    public final void onDelete(int number) {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }
}
