/*
 * Debounced click handler for a MyCenterFragment. ButterKnife's base class filters out rapid
 * repeat clicks, and doClick forwards the clicked view to onViewClicked, which picks the action.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterMoreHotActsClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterMoreHotActsClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
