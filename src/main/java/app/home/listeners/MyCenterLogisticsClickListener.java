/*
 * Forwards debounced clicks to the fragment's shared onViewClicked handler, which must recognise
 * this view among all the MyCenter views that use the same method.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterLogisticsClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterLogisticsClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
