/*
 * Holds the home fragment in an object that can be given to HotActivityAdapter as its item click
 * listener.
 */
package app.home.listeners;

import com.qz.tongxun.adapter.HotActivityAdapter;
import com.qz.tongxun.fragment.HomeFragment;

/**
 * 热门活动条目回调
 */
public class HotActivityItemListener implements HotActivityAdapter.OnItemClickListener {
    public final HomeFragment homeFragment;

    public HotActivityItemListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
