package c.k.a.a.f;

/**
 * Refresh and load-more callback of a paged list screen: the screen calls onRefresh when the list
 * is pulled down and onLoadMore when it is scrolled to its end.
 */
public interface b_2 {
    void onRefresh();

    void onLoadMore();
}
