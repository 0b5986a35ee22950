/*
 * Debounced click handler for a HomeFragment. Rapid repeat clicks are dropped by the ButterKnife
 * base class, and each remaining click's view goes to onViewClicked.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.HomeFragment;
import com.qz.tongxun.fragment.HomeFragment_ViewBinding;

public class HomeCardResetClickListener extends DebouncingOnClickListener {

    public final HomeFragment fragment;
    public HomeCardResetClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
