/*
 * Drives one tick of a button countdown on a timer thread. Each run posts a Runnable to the
 * button's handler, which either shows the remaining count with a suffix or restores the button;
 * view changes are made by those Runnables rather than on this thread.
 */
package app.common;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.TimerButton;

import java.util.TimerTask;

/**
 * 倒计时任务
 */

public class ButtonCountdownTask extends TimerTask {

    public final TimerButton button;

    public ButtonCountdownTask(TimerButton timerButton) {
        this.button = timerButton;
    }

    @Override
    public void run() {
        // A countdown of 2 shows 2, 1 and 0 on three runs, then the fourth run posts the reset.
        if (TimerButton.getCountdown(button) >= 0) {
            final String text = TimerButton.getCountdown(button) + button.getContext().
                    getResources().getString(R.string.timer_count_down_str_tail);
            TimerButton.getHandler(button).post(new TimerTextRunnable(this, text));
            TimerButton.decreaseCountdown(button);
        } else {
            TimerButton.getHandler(button).post(new TimerResetRunnable(this));
        }
    }
}
