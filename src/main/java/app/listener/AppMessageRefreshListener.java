/*
 * Hands each swipe-to-refresh gesture to the message-list callback it was built with; the reload
 * itself happens there.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 消息列表下拉刷新：重新加载第一页
 */
public class AppMessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppMessageListCallback callback;

    public AppMessageRefreshListener(AppMessageListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh() {
        // No state is kept here.
        callback.onRefresh();
    }
}
