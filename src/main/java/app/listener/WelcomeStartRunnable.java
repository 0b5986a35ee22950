/*
 * Runs the same step as the skip runnable, sending the welcome activity on to the main screen, and
 * holds only the activity.
 */
package app.listener;

import com.qz.tongxun.activity.WelcomeActivity;

public class WelcomeStartRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeStartRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomeActivity.accessGotoMain(this.activity);
    }
}
