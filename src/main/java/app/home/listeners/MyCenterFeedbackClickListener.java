/*
 * ButterKnife-style debounced listener that hands the clicked view to
 * MyCenterFragment.onViewClicked; the view binding passed to the constructor is ignored.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterFeedbackClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterFeedbackClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
