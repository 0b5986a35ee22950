package app.listener;

/**
 * Runs one countdown step on the UI thread: while the shared counter is positive it disables the
 * code button and shows the count, and at zero it restores the button and stops the timer.
 */
public class LoginCountdownTask implements Runnable {
    public final CountdownTimerTask task;
    public LoginCountdownTask(CountdownTimerTask task){this.task = task;}

    @Override
    public void run() {
        // The counter is shared through the array, e.g. a start of 3 shows 3, 2, 1 on three ticks
        // and resets on the fourth.
        if(this.task.counter[0]>0) {
            if(this.task.activity.tvHuoqu!=null) {
                this.task.activity.tvHuoqu.setClickable(false);
                this.task.activity.tvHuoqu.setText(this.task.counter[0] + "");
                this.task.counter[0]--;
            }
        }else{
            if(this.task.activity.tvHuoqu!=null) {
                this.task.activity.tvHuoqu.setClickable(true);
                this.task.activity.tvHuoqu.setText("获取");
            }
            this.task.activity.countdownTimer.cancel();
            this.task.activity.countdownTimer = null;
        }
    }
}
