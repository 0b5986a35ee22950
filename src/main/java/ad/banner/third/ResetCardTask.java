/*
 * Posts a ResetCardUpdater for its dialog to the UI thread on each Timer tick; the dialog's
 * context must be a BaseActivity.
 */
package ad.banner.third;

import com.qz.tongxun.activity.BaseActivity;

import java.util.TimerTask;

// 用于处理计时器任务
class ResetCardTask extends TimerTask {
    private final ResetCardDialog updater;

    public ResetCardTask(ResetCardDialog updater) {
        this.updater = updater;
    }

    public ResetCardDialog getUpdater() {
        return updater;
    }

    @Override
    public void run() {
        ((BaseActivity) updater.getActivityContext()).runOnUiThread(new ResetCardUpdater(this));
    }
}
