package app.listener;

/**
 * Refresh and load-more callback of a paged list screen: the screen calls onRefresh when the list
 * is pulled down and onLoadMore when it is scrolled to its end.
 */
public interface RefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();
}
