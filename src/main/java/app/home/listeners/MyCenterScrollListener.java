/*
 * Scroll hook that allows MyCenterFragment's pull-to-refresh only while its scroll view sits at
 * the top.
 */
package app.home.listeners;

import android.view.ViewTreeObserver;

import com.qz.tongxun.fragment.MyCenterFragment;

public class MyCenterScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MyCenterFragment fragment;

    public MyCenterScrollListener(MyCenterFragment myCenterFragment){
        this.fragment = myCenterFragment;
    }

    @Override
    public void onScrollChanged() {
        // 判断SwipeRefreshLayout是否禁用下拉刷新
        if(fragment.swipe_ly!=null && fragment.scrollView!=null) {
            // A scrollY of 0 enables swipe_ly, while any other value, such as 120, disables it so
            // that a drag scrolls the content.
            fragment.swipe_ly.setEnabled(fragment.scrollView.getScrollY() == 0);
        }
    }
}
