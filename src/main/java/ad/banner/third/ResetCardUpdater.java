/*
 * Runs one UI-thread tick of the reset countdown. From 20 down to 0 it shows the count and calls
 * reconnect on even values, then decrements. For example, 20 through 0 take 21 ticks with 11
 * reconnects. The next tick sees -1, reconnects once more, posts a CardChangeEvent, cancels and
 * clears the timer and dismisses the dialog.
 */
package ad.banner.third;

import android.util.Log;

import app.event.CardChangeEvent;
import app.helper.ApiRequests;
import org.greenrobot.eventbus.EventBus;

// 用于处理计时器更新UI的逻辑
class ResetCardUpdater implements Runnable {
    private final ResetCardTask task;

    public ResetCardUpdater(ResetCardTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Log.e("ResetCardDialog", "mTime = " + task.getUpdater().getRemainingSeconds()[0]);
        if (task.getUpdater().getRemainingSeconds()[0] >= 0) {
            if (task.getUpdater().getRemainingSeconds()[0] % 2 == 0) {
                ApiRequests.reconnect(task.getUpdater().getActivityContext());
            }
            task.getUpdater().getCountdownText().setText("重启中..." + "(" + task.getUpdater().getRemainingSeconds()[0]-- + ")");
        } else {
            ApiRequests.reconnect(task.getUpdater().getActivityContext());
            EventBus.getDefault().post(new CardChangeEvent());
            if (task.getUpdater().getTimer() != null) {
                task.getUpdater().getTimer().cancel();
                // Nulling the timer stops onDetachedFromWindow from cancelling it a second time.
                task.getUpdater().setTimer(null);
            }
            if (task.getUpdater().getActivityContext() != null) {
                task.getUpdater().dismiss();
            }
        }
    }
}
