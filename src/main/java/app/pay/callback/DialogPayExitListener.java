/*
 * Confirm callback that runs CardService.a() and then finishes the held DialogPayActivity, so the
 * screen closes only after that call returns.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.DialogPayActivity;
import com.chinaums.pppay.service.CardService;

public final class DialogPayExitListener implements ConfirmListener {
    public final DialogPayActivity activity;

    public DialogPayExitListener(DialogPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        CardService.a();
        this.activity.finish();
    }
}
