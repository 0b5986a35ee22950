/*
 * No-op confirm callback; the activity argument is accepted but never stored, so confirming has no
 * effect at all.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.DialogPayActivity;

public final class DialogPayEmptyConfirmListener implements ConfirmListener {

    public DialogPayEmptyConfirmListener(DialogPayActivity activity) {
        super();
    }

    @Override
    public final void onConfirm() {
    }
}
