/*
 * No-op confirm callback for DisplayViewPayActivity; the activity passed in is not stored, and
 * confirming has no effect.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class DisplayViewEmptyConfirmListener implements ConfirmListener {

    public DisplayViewEmptyConfirmListener(DisplayViewPayActivity activity) {
        super();
    }

    @Override
    public final void onConfirm() {
    }
}
