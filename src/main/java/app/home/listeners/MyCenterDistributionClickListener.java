/*
 * Sends debounced clicks to the fragment's onViewClicked along with the view. The final fragment
 * reference stays reachable for as long as the view keeps this listener.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

public class MyCenterDistributionClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterDistributionClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
