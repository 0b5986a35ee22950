/*
 * Serves as a HotActAdapter item-click listener tied to the points fragment, keeping a reference
 * to that fragment.
 */
package app.home.listeners;

import com.qz.tongxun.adapter.HotActAdapter;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class PointsHotActListener implements HotActAdapter.OnItemClickListener {
    public final ZhuanJiFenFragment fragment;

    public PointsHotActListener(ZhuanJiFenFragment zhuanJiFenFragment) {
        this.fragment = zhuanJiFenFragment;
    }
}
