/*
 * Closes the identity verification screen when its dialog is confirmed. The screen is finished
 * first. If the activity's result code is 256, a long toast reports a successful seed download,
 * shown through the application context because the activity is already finishing.
 */
package app.pay.callback;

import android.widget.Toast;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;

import app.common.ConfirmListener;

public final class IdentityFinishListener implements ConfirmListener {
    public final IdentityVerifyActivity activity;

    public IdentityFinishListener(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override // app.common.ConfirmListener
    public void onConfirm() {
        this.activity.finish();
        if (IdentityVerifyActivity.getResultCode(this.activity) == 256) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.text_download_seed_success), Toast.LENGTH_LONG).show();
        }
    }
}
