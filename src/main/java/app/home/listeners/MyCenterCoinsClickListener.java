/*
 * Debounced click handler whose only work is calling the fragment's onViewClicked with the clicked
 * view; the fragment, not this class, decides what the coins view does.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterCoinsClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterCoinsClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
