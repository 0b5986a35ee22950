/*
 * Confirm callback that dismisses the dialog returned by DisplayViewPayActivity.G when it is
 * showing, then calls J on the held activity either way.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class DisplayViewDismissListener implements ConfirmListener {
    public final DisplayViewPayActivity activity;

    public DisplayViewDismissListener(DisplayViewPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The isShowing check keeps dismiss from running on a dialog that is not on screen.
        if(DisplayViewPayActivity.G(this.activity).isShowing()) {
            DisplayViewPayActivity.G(this.activity).dismiss();
        }

        DisplayViewPayActivity.J(this.activity);
    }
}
