/*
 * Debounced click handler for a MyCenterFragment. ButterKnife's base class drops rapid repeat
 * clicks, and doClick hands the clicked view to onViewClicked to choose the action.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterBuyCardClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment ;
    public MyCenterBuyCardClickListener(MyCenterFragment_ViewBinding binding, MyCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
