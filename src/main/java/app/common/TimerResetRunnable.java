/*
 * Posted by ButtonCountdownTask once the countdown falls below zero. On the handler's thread it
 * restores the button's default text and orange colour and enables the button again, so it can be
 * pressed.
 */
package app.common;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.TimerButton;

/**
 * 倒计时结束
 */

public class TimerResetRunnable implements Runnable {

    public final ButtonCountdownTask timerTask;

    public TimerResetRunnable(ButtonCountdownTask task) {
        this.timerTask = task;
    }

    @Override
    public void run() {
        //按钮恢复正常状态
        timerTask.button.setText(TimerButton.getDefaultText(timerTask.button));
        timerTask.button.setTextColor(timerTask.button.getResources().getColor(R.color.orange_ea5a18));
        timerTask.button.setEnabled(true);
    }

}
