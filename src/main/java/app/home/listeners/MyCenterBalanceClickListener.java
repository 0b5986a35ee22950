/*
 * Passes each debounced click to MyCenterFragment.onViewClicked with the clicked view, so one
 * fragment method serves every MyCenter listener; the binding parameter is unused.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterBalanceClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterBalanceClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
