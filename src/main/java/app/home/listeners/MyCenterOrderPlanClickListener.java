/*
 * Debounced click listener that delegates straight to MyCenterFragment.onViewClicked with the
 * view, keeping only the fragment and discarding the binding argument.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterOrderPlanClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterOrderPlanClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
