/*
 * Confirm listener whose constructor ignores the password dialog it is given and whose onConfirm
 * does nothing, so confirming has no effect.
 */
package app.pay.callback;

import com.chinaums.pppay.DialogInputPwdActivity;

import app.common.ConfirmListener;

public final class DialogDismissListener implements ConfirmListener {
    public DialogDismissListener(DialogInputPwdActivity dialogInputPwdActivity) {
    }

    @Override // app.common.ConfirmListener
    public void onConfirm() {
    }
}
