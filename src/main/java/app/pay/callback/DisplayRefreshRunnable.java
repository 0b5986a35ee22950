/*
 * Deferred task that asks the display payment activity held by a RemoveBindCardCallback to redraw;
 * that callback posts it after a failed removal.
 */
package app.pay.callback;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class DisplayRefreshRunnable implements Runnable {
    public final RemoveBindCardCallback activity;

    public DisplayRefreshRunnable(RemoveBindCardCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DisplayViewPayActivity.refreshDisplay(activity.activity);
    }
}
