package app.listener;

import com.qz.tongxun.activity.ZeroBuyListActivity;

/**
 * Posted once the zero-buy toolbar is attached: lays it out again so the height initView gave its
 * layout params (46dp plus the status bar) takes effect.
 */
public class ToolbarPostRunnable implements Runnable {
    public final ZeroBuyListActivity activity;

    public ToolbarPostRunnable(ZeroBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.toolbar != null) {
            activity.toolbar.requestLayout();
        }
    }
}
