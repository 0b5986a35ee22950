/*
 * Timer task that, on each tick, posts a countdown step to the login screen's UI thread, sharing a
 * one-element counter array with that step.
 */
package app.listener;

import com.qz.tongxun.activity.LoginActivity;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {
    public final LoginActivity activity;
    public final int[] counter;
    public CountdownTimerTask(LoginActivity activity, int []counter){
        this.activity = activity;
        this.counter = counter;
    }

    @Override
    public void run() {
        // The timer runs off the main thread, so the view update goes through runOnUiThread.
        activity.runOnUiThread(new LoginCountdownTask(this));
    }
}
