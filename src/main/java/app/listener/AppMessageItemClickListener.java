/*
 * Item click handler for the message list that opens the detail screen for the tapped message.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.qz.tongxun.activity.AppMessageListActivity;
import com.qz.tongxun.activity.MessageDetailActivity;
import com.qz.tongxun.adapter.AppMessageAdapter;

public class AppMessageItemClickListener implements AppMessageAdapter.OnItemClickListener {
    public final AppMessageListActivity activity;
    public AppMessageItemClickListener(AppMessageListActivity activity){this.activity = activity;}

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, MessageDetailActivity.class);
        // position indexes activity.messageList directly, so the list must match what the adapter
        // shows; adding "" turns the id into a string, e.g. 42 becomes "42".
        intent.putExtra("id", activity.messageList.get(position).getId() + "");
        activity.startActivity(intent);
    }
}
