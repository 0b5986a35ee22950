/*
 * Provides ZhuanJiExpandAdapter's child listener for the points fragment; its onScrolled callback
 * does nothing with its view or two int arguments.
 */
package app.home.listeners;

import android.view.View;

import app.adapter.ZhuanJiExpandAdapter;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class PointsScrollListener implements ZhuanJiExpandAdapter.OnChildClickListener {
    public final ZhuanJiFenFragment fragment;

    public PointsScrollListener(ZhuanJiFenFragment zhuanJiFenFragment) {
        this.fragment = zhuanJiFenFragment;
    }

    @Override
    public void onScrolled(View view, int y, int t) {
    }
}
