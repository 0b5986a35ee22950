/*
 * TimerTask that, when its timer fires, calls ScanCodePayActivity.i, closes the dialog from j if
 * it is showing, and then hands the stored login token to ScanCodePayActivity.b.
 */
package app.pay.remote;

import com.chinaums.pppay.net.action.TokenLoginAction;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import java.util.TimerTask;

public final class LoadingTimeoutTask extends TimerTask {
    public final ScanCodePayActivity activity;
    public final TokenLoginAction.ResponseToken token;

    public LoadingTimeoutTask(ScanCodePayActivity activity, TokenLoginAction.ResponseToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        ScanCodePayActivity.i(this.activity);
        // The null and isShowing checks let the task fire even when no dialog exists or it is
        // already closed.
        if (ScanCodePayActivity.j(this.activity) != null && ScanCodePayActivity.j(this.activity).isShowing()) {
            ScanCodePayActivity.j(this.activity).dismiss();
        }
        ScanCodePayActivity.b(this.activity, this.token);
    }
}
