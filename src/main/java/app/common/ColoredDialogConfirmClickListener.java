/*
 * Each click closes the dialog first and then runs the callback's onConfirm; with a null callback
 * the click only closes the dialog.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

public final class ColoredDialogConfirmClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onConfirm();
    }

    public final Dialog dialog;
    public final ConfirmListener callback;

    public ColoredDialogConfirmClickListener(Dialog dialog, ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
