/*
 * Click listener that dismisses its dialog first and then runs the ConfirmListener, so the
 * callback runs only after the dialog has been closed.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

/*
 * 关闭弹框后执行回调
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public final ConfirmListener listener;

    public DialogDismissListener(Dialog dialog, ConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;

    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        listener.onConfirm();
    }
}
