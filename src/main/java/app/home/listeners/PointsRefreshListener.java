/*
 * On a swipe-to-refresh, issues three ApiRequests calls in turn, each given the fragment's
 * activity and the fragment: today's task, a temporary log, and the "BANNER" galleries.
 */
package app.home.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.helper.ApiRequests;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class PointsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ZhuanJiFenFragment fragment;

    public PointsRefreshListener(ZhuanJiFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        ApiRequests.getTodayTask(fragment.activity,fragment);
        ApiRequests.addTemporaryLog(fragment.activity, fragment);
        ApiRequests.getGalleries(fragment.activity,"BANNER",fragment);
    }
}
