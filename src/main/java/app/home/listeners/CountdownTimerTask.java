/*
 * Each timer tick posts a new CountdownUpdateTask to the UI thread, because TimerTask runs on a
 * background thread where views must not be touched.
 */
package app.home.listeners;

import com.qz.tongxun.fragment.HomeFragment;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {
    public final HomeFragment homeFragment;

    public CountdownTimerTask(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        // 在主线程中执行倒计时任务
        homeFragment.activity.runOnUiThread(new CountdownUpdateTask(this));
    }
}
