/*
 * Posted by ButtonCountdownTask on each tick while the countdown is zero or more. It shows the
 * count text in grey and disables the button, so it cannot be pressed until TimerResetRunnable
 * enables it again.
 */
package app.common;

import com.chinaums.pppay.R;

/**
 * 倒计时文本
 */

public class TimerTextRunnable implements Runnable {

    public final ButtonCountdownTask timerTask;

    public final String text;

    public TimerTextRunnable(ButtonCountdownTask task, String text) {
        this.timerTask = task;
        this.text = text;
    }

    @Override
    public void run() {
        //倒计时进行中的按钮状态
        timerTask.button.setText(text);
        timerTask.button.setTextColor(timerTask.button.getResources().getColor(R.color.public_color_textcolor_gray));
        timerTask.button.setEnabled(false);
    }

}
