package app.listener;

import app.helper.ApiRequests;
import app.util.AppUtils;

import com.qz.tongxun.activity.ZeroBuyListActivity;

import java.util.TimerTask;

/**
 * Ticks the zero-buy list's time left once a second (on the UI thread, since it sets views):
 * hours, minutes and seconds go to their three views; at zero the timer stops and the list is
 * asked for again.
 */
public class CountdownTask extends TimerTask {
    public final ZeroBuyListActivity activity;

    public CountdownTask(ZeroBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(this::tick);
    }

    public void tick() {
        if (activity.isFinishing() || ZeroBuyListActivity.getLeftTime(activity) <= 0) {
            return;
        }
        ZeroBuyListActivity.decrementLeftTime(activity);
        String[] time = AppUtils.formatTime(ZeroBuyListActivity.getLeftTime(activity)).split(":");
        if (activity.tvTimeHour != null) {
            activity.tvTimeHour.setText(time[0]);
        }
        if (activity.tvTimeMin != null) {
            activity.tvTimeMin.setText(time[1]);
        }
        if (activity.tvTimeSecond != null) {
            activity.tvTimeSecond.setText(time[2]);
        }
        if (ZeroBuyListActivity.getLeftTime(activity) == 0) {
            activity.countdownTimer.cancel();
            ApiRequests.getTaskList(activity);
        }
    }
}
