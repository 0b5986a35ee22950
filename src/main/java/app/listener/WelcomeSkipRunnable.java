/*
 * When run, moves the welcome activity on to the main screen through its accessGotoMain helper; it
 * holds no other state.
 */
package app.listener;

import com.qz.tongxun.activity.WelcomeActivity;

public class WelcomeSkipRunnable implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeSkipRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomeActivity.accessGotoMain(this.activity);
    }
}
