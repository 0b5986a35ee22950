package app.listener;

import com.qz.tongxun.activity.AppMessageListActivity;

/**
 * Refresh and load-more of the message list: a pull reloads the first page, the end of the list
 * asks for the next page while the last one came back full and no request is under way.
 */
public class AppMessageListCallback implements RefreshLoadMoreListener {
    public final AppMessageListActivity activity;
    public AppMessageListCallback(AppMessageListActivity activity){this.activity = activity;}

    @Override
    public void onRefresh() {
        activity.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        if (!activity.loading && activity.hasMore) {
            activity.loadPage(activity.page + 1);
        }
    }
}
