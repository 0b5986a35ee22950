/*
 * When a dialog on the password-input screen is cancelled, this closes and clears the static
 * dialog QuickPayInputPasswordActivity.u. It then reports success to QuickPayService, using the
 * activity's E and F keys inside the pay_result extra of a start-service intent. PayJsInterface
 * uses the same pay_result extra. Finally it finishes this screen and calls PayManager's
 * finishActivities.
 */
package app.pay.remote;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import app.pay.session.PayManager;
import com.chinaums.pppay.R;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

public final class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {
    public final QuickPayInputPasswordActivity activity;

    public PasswordDialogCancelListener(final QuickPayInputPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        QuickPayInputPasswordActivity pswActivity = this.activity;
        if (QuickPayInputPasswordActivity.u != null
                && QuickPayInputPasswordActivity.u.isShowing()) {
            QuickPayInputPasswordActivity.u.dismiss();
        }

        // The field is cleared even when the dialog was not showing, so later null checks see no
        // dialog.
        QuickPayInputPasswordActivity.u = null;
        final Bundle bundle = new Bundle();
        bundle.putString(pswActivity.E, "success");
        bundle.putString(pswActivity.F, pswActivity.getResources().getString(R.string.param_success));
        Intent intent = new Intent(pswActivity, QuickPayService.class);
        intent.putExtra("pay_result", bundle);
        pswActivity.startService(intent);
        pswActivity.finish();
        PayManager.getInstance().finishActivities();
    }
}
