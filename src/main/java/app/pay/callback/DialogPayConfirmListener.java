/*
 * Confirm callback for a dialog: confirming calls CardService.a() first and then finishes the
 * DialogPayActivity given at construction, in that order.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.service.CardService;

public final class DialogPayConfirmListener implements ConfirmListener {
    public final DialogPayActivity activity;

    public DialogPayConfirmListener(DialogPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        CardService.a();
        this.activity.finish();
    }
}
