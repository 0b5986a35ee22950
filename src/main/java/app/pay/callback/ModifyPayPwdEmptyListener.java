/*
 * Keypad callback whose cancel, key click, delete and finish events are all ignored; the activity
 * argument is not stored, so the listener holds no state.
 */
package app.pay.callback;

import app.keypad.KeypadCallback;

import com.chinaums.pppay.ModifyPayPwdActivity;

public final class ModifyPayPwdEmptyListener implements KeypadCallback {

    public ModifyPayPwdEmptyListener(ModifyPayPwdActivity activity) {
        super();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onClick(int position) {
    }

    @Override
    public final void onDelete(int position) {
    }

    @Override
    public final void onFinish() {
    }
}
