package app.listener;

import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.adapter.RenWuRecordAdapter;

/**
 * The zero-buy list's link from its task rows back to the screen: RenWuRecordAdapter reads the
 * activity from it to play a task's video, open a claim or reload the list.
 */
public class ZeroBuyTaskListener implements RenWuRecordAdapter.OnTaskClickListener {
    public final ZeroBuyListActivity activity;

    public ZeroBuyTaskListener(ZeroBuyListActivity activity) {
        this.activity = activity;
    }
}
