/*
 * Forwards cancellation of the dialog it is attached to into
 * VerifySmsCodeActivity.onProgressCancel for the activity given at construction.
 */
package app.pay.callback;

import android.content.DialogInterface;

import com.chinaums.pppay.VerifySmsCodeActivity;

public final class SmsCancelListener implements DialogInterface.OnCancelListener {

    public final VerifySmsCodeActivity activity;

    public SmsCancelListener(VerifySmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        VerifySmsCodeActivity.onProgressCancel(activity);
    }

}
