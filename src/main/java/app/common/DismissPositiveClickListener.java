/*
 * Each click closes the dialog and then passes the stored button to the wrapped listener.
 */
package app.common;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

public final class DismissPositiveClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (listener != null)
            listener.onClick(button);
    }

    public final Dialog dialog;
    public final View.OnClickListener listener;
    public final Button button;

    public DismissPositiveClickListener(Dialog dialog, View.OnClickListener listener, Button button) {
        this.dialog = dialog;
        this.listener = listener;
        this.button = button;
    }
}
