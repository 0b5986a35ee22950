/*
 * Runnable that hides the pay dialog's progress view and shows its content view; since it changes
 * view visibility it has to run on the UI thread.
 */
package app.pay.callback;

import com.chinaums.pppay.DialogPayActivity;
import android.view.View;

public final class DialogSwitchRunnable implements Runnable {
    public final DialogPayActivity activity;

    public DialogSwitchRunnable(DialogPayActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        DialogPayActivity.getProgressView(this.activity).setVisibility(View.GONE);
        DialogPayActivity.getContentView(this.activity).setVisibility(View.VISIBLE);
    }
}
