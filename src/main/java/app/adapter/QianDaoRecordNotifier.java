/*
 * Runnable that, when run, calls notifyDataSetChanged so every row of the check-in record adapter
 * rebinds; it has to run on the UI thread.
 */
package app.adapter;

import com.qz.tongxun.adapter.QianDaoRecordAdapter;

public class QianDaoRecordNotifier implements Runnable{
    public final QianDaoRecordAdapter adapter;
    public QianDaoRecordNotifier(QianDaoRecordAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
