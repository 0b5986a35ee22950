/*
 * When a dialog is cancelled, this closes the static dialog DialogQuickPayActivity.v if it is
 * still showing and clears that field. It then hands the activity's a method a bundle that reports
 * success under the activity's S and T keys.
 */
package app.pay.remote;

import android.content.DialogInterface;
import android.os.Bundle;

import com.chinaums.pppay.R;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogQuickPayActivity activity;

    public DialogCancelListener(final DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        DialogQuickPayActivity activity = this.activity;
        if (DialogQuickPayActivity.v != null && DialogQuickPayActivity.v.isShowing()) {
            DialogQuickPayActivity.v.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so later null checks see no
        // dialog.
        DialogQuickPayActivity.v = null;
        final Bundle bundle = new Bundle();
        bundle.putString(activity.S, "success");
        bundle.putString(activity.T, activity.getResources().getString(
                R.string.param_success));
        activity.a(bundle);
    }
}
