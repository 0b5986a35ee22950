/*
 * Each click that the debouncing base class lets through goes to MyCenterFragment.onViewClicked.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterConvertedClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterConvertedClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        // Binding is not stored. Every accepted click goes to the fragment's onViewClicked.
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        // Only the view is passed, so the fragment must check its id to tell this button from the
        // others.
        fragment.onViewClicked(view);
    }
}
