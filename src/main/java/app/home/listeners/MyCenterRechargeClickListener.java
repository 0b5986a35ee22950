/*
 * Routes clicks on a bound MyCenterFragment view to that fragment's onViewClicked, after the
 * debouncing base class drops rapid repeat clicks; the fragment alone decides what the view means.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterRechargeClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterRechargeClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        // Keeps the target fragment only. Clicks are forwarded along with their view.
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view itself is passed on, so one onViewClicked can tell bound views apart.
        fragment.onViewClicked(view);
    }
}
