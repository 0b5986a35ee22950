/*
 * Forwards clicks on a bound view to HomeFragment.onViewClicked, passing that view; the
 * DebouncingOnClickListener base drops a click that follows another too quickly before doClick
 * runs.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.HomeFragment;
import com.qz.tongxun.fragment.HomeFragment_ViewBinding;

public class HomeTabClickListener extends DebouncingOnClickListener {
    public final HomeFragment fragment;

    public HomeTabClickListener(HomeFragment_ViewBinding homeFragment_viewBinding, HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
