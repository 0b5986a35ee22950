/*
 * Each click closes the dialog and then runs the callback.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

public final class OneButtonDialogClickListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // There is no null check here, so the callback must be non-null or the click throws after
        // the dialog has closed.
        callback.onConfirm();
    }

    public final Dialog dialog;
    public final ConfirmListener callback;

    public OneButtonDialogClickListener(Dialog dialog, ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
