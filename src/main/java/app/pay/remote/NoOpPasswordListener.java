/*
 * Keypad callback whose four handlers (finish, cancel, delete and click) all have empty bodies, so
 * keypad events passed to it cause no action.
 */
package app.pay.remote;

import app.keypad.KeypadCallback;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

public final class NoOpPasswordListener implements KeypadCallback {
    public NoOpPasswordListener(final QuickPayInputPasswordActivity activity) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDelete(int index) {

    }

    @Override
    public void onClick(int index) {

    }
}
