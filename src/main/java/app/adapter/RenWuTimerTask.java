/*
 * Timer task that, on each run, posts a RenWuCountdownTick to the UI thread of the adapter's
 * context; that context must be an Activity.
 */
package app.adapter;

import android.app.Activity;

import com.qz.tongxun.adapter.RenWuRecordAdapter;

import java.util.TimerTask;

public class RenWuTimerTask extends TimerTask{
    public final RenWuRecordAdapter adapter;

    public RenWuTimerTask(RenWuRecordAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((Activity)adapter.context).runOnUiThread(new RenWuCountdownTick(this));
    }
}
