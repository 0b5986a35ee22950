/*
 * Hands every debounced click to the fragment's common onViewClicked method with the clicked view,
 * so any behaviour change belongs in the fragment, not here.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterSwitchCardClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterSwitchCardClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
