/*
 * Enables pull-to-refresh only while the scroll view is at its very top, so a drag in mid-page
 * scrolls the content instead of refreshing; if either view is missing, nothing changes.
 */
package app.home.listeners;

import android.view.ViewTreeObserver;

import com.qz.tongxun.fragment.HomeFragment;

public class HomeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment homeFragment;

    public HomeScrollListener(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        if (homeFragment.swipe_ly != null) {
            if ( homeFragment.scrollview != null) homeFragment.swipe_ly.setEnabled(homeFragment.scrollview.getScrollY() == 0);
        }
    }
}
