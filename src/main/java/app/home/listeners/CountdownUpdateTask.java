/*
 * Runs on the UI thread once per tick. While the fragment's countdown is above zero, it shows the
 * decremented time and removes the floating points icon's click listener. At zero, it shows the
 * claim text and gives the icon the fragment's listener back.
 */
package app.home.listeners;

import com.qz.tongxun.fragment.HomeFragment;

import app.util.AppUtils;

/**
 * 定义TimerTask的具体任务
 */
public class CountdownUpdateTask implements Runnable {
    public final CountdownTimerTask timerTask;

    public CountdownUpdateTask(CountdownTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // 更新底栏积分领取按钮倒计时
        if (HomeFragment.getCountdownSeconds(timerTask.homeFragment) > 0) {
            if (timerTask.homeFragment.tvBottomDaojishi != null) {
                timerTask.homeFragment.tvBottomDaojishi.setText(AppUtils.formatTime(Long.valueOf(HomeFragment.decrementCountdownSeconds(timerTask.homeFragment))));
                // Clearing the listener on every tick keeps the icon unclickable until the count
                // reaches zero.
                timerTask.homeFragment.ivXuanfuJifen.setOnClickListener(null);
            }
        } else {
            if (timerTask.homeFragment.tvBottomDaojishi != null) {
                timerTask.homeFragment.tvBottomDaojishi.setText("领取");
                timerTask.homeFragment.ivXuanfuJifen.setOnClickListener(HomeFragment.getClickListener(timerTask.homeFragment));
            }
        }
    }
}
