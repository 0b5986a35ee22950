package app.pay.callback;

import com.chinaums.pppay.DialogPayActivity;

public final class DialogSwitchRunnable implements Runnable {
    public final DialogPayActivity activity;

    public DialogSwitchRunnable(DialogPayActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the progress view (GONE, 8) and shows the content view (VISIBLE, 0). It must run on
     * the UI thread because it touches views.
     */
    @Override // java.lang.Runnable
    public void run() {
        DialogPayActivity.getProgressView(this.activity).setVisibility(8);
        DialogPayActivity.getContentView(this.activity).setVisibility(0);
    }
}
