/*
 * Opens the message detail screen for the message the marquee is showing, passing its id as a
 * string extra.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import com.qz.tongxun.activity.MessageDetailActivity;
import com.qz.tongxun.fragment.HomeFragment;

/**
 * 消息点击处理
 */
public class MessageClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public MessageClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // The displayed child index is used directly as a position in the message list, so the
        // marquee's children must follow that list's order.
        int currentIndex = homeFragment.marqueeView.getDisplayedChild();

        Intent intent = new Intent(homeFragment.activity, MessageDetailActivity.class);

        // 将需要传递的数据放入Intent中
        intent.putExtra("id", "" + HomeFragment.getMessageList(homeFragment).getData().get(currentIndex).getId());
        // 启动新的Activity
        homeFragment.startActivity(intent);
    }
}
