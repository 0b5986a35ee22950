/*
 * Click handler for one converted-item row. It reads the title and id of the item at its stored
 * position from the activity's item list. It then passes them to the activity's showItem as
 * strings, together with two empty strings. It reaches the activity by casting the adapter's item
 * listener to MyConvertedActionListener.
 */
package app.adapter;

import android.view.View;

import app.listener.MyConvertedActionListener;

import com.qz.tongxun.activity.MyConvertedActivity;
import com.qz.tongxun.adapter.MyConvertedAdapter;

public class MyConvertedClickListener implements View.OnClickListener{

    public final MyConvertedAdapter adapter;
    public final int position;

    public MyConvertedClickListener(MyConvertedAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyConvertedAdapter.OnItemClickListener clickListener = adapter.clickListener;
        // If the adapter has no item listener, the click does nothing.
        if (clickListener != null) {
            int position = this.position;
            MyConvertedActionListener actionListener = (MyConvertedActionListener) clickListener;
            MyConvertedActivity.showItem(actionListener.activity,
                    "" + MyConvertedActivity.getItems(actionListener.activity).get(position).getTitle() + "",
                    "", "",
                    "" + MyConvertedActivity.getItems(actionListener.activity).get(position).getId());
        }
    }
}
