/*
 * Runnable that, when run, tells the task record adapter that its whole data set changed, so every
 * row rebinds.
 */
package app.adapter;

import com.qz.tongxun.adapter.RenWuRecordAdapter;

public class RenWuRecordNotifier implements Runnable{
    public final RenWuRecordAdapter adapter;

    public RenWuRecordNotifier(RenWuRecordAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
