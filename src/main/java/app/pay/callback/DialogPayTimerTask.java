/*
 * Timer task, so run executes on the Timer's own thread rather than the main thread.
 */
package app.pay.callback;

import com.chinaums.pppay.DialogPayActivity;

import java.util.TimerTask;

public final class DialogPayTimerTask extends TimerTask {
    public final DialogPayActivity activity;

    public DialogPayTimerTask(DialogPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        int current = DialogPayActivity.i(this.activity);
        int limit = DialogPayActivity.B;
        // Acts when i() differs from the static B or B is negative: current 3 with limit 3 does
        // nothing, limit -1 always acts. It then calls j, cancels what k returns and removes the
        // activity's na runnable from what l returns.
        if(current != limit || limit < 0) {
            DialogPayActivity.j(this.activity);
            DialogPayActivity.k(this.activity).cancel();
            DialogPayActivity.l(this.activity).removeCallbacks(this.activity.na);
        }
    }
}
