/*
 * Debounced listener whose doClick passes the clicked view to MyCenterFragment.onViewClicked; the
 * constructor keeps the fragment and drops the binding.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterSettingsClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterSettingsClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
