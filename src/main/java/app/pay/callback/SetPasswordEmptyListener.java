/*
 * Keypad callback whose click, cancel, finish and delete handlers all do nothing; the
 * SetPasswordActivity passed in is not kept, so keypad events have no effect here.
 */
package app.pay.callback;

import com.chinaums.pppay.SetPasswordActivity;

import app.keypad.KeypadCallback;

public final class SetPasswordEmptyListener implements KeypadCallback {
    public SetPasswordEmptyListener(SetPasswordActivity setPasswordActivity) {
    }

    @Override
    public final void onClick(int index) {}

    @Override
    public final void onCancel() {}

    @Override
    public final void onFinish() {}

    @Override
    public final void onDelete(int index) {}
}
