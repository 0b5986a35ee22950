/*
 * Forwards debounced clicks with their view to MyCenterFragment.onViewClicked, the same single
 * entry point used by the other MyCenter listeners; the binding is unused.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterTodayCoinsClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterTodayCoinsClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
