/*
 * A 20-second restart dialog that ignores every key and updates its text from a Timer. The
 * constructor schedules a ResetCardTask to run at once and then every second. The task posts a
 * ResetCardUpdater to the UI thread, which decrements the shared remainingSeconds array through
 * the getters here and finally cancels the timer and dismisses the dialog.
 */
package ad.banner.third;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class ResetCardDialog extends Dialog implements DialogInterface.OnKeyListener {

    public Timer timer;
    public TimerTask timerTask;
    public Context context;
    public View contentView;
    public TextView countdownText;
    /**
     * A one-element array so the updater can decrement the count in place.
     */
    public final int[] remainingSeconds = new int[]{20};

    public ResetCardDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_reset_card, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);

        countdownText = contentView.findViewById(R.id.message);

        setOnKeyListener(this);

        timer = new Timer();
        timerTask = new ResetCardTask(this);
        timer.schedule(timerTask, 0, 1000);
    }

    public int[] getRemainingSeconds() {
        return remainingSeconds;
    }

    public Context getActivityContext() {
        return context;
    }

    public TextView getCountdownText() {
        return countdownText;
    }

    public Timer getTimer() {
        return timer;
    }

    public Timer setTimer(Timer timer) {
        this.timer = timer;
        return timer;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public void show() {
        // If the activity is already gone, the dialog is not shown and the timer started in the
        // constructor is stopped.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        } else if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

}
