/*
 * Asks the message-list callback for the next page when a downward scroll leaves the list at its
 * bottom edge.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 消息列表滑到底部时加载下一页
 */
public class AppMessageScrollListener extends RecyclerView.OnScrollListener {
    public final AppMessageListCallback callback;

    public AppMessageScrollListener(AppMessageListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        // For example, a final drag with dy = 40 that reaches the end triggers loading; scrolling
        // up gives dy < 0 and never does.
        if (dy > 0 && !view.canScrollVertically(1)) {
            callback.onLoadMore();
        }
    }
}
