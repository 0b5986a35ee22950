/*
 * Debounced click handler for ZhuanJiFenFragment. doClick ignores the clicked view and calls the
 * fragment's no-argument onViewClicked, so every view this listener is bound to triggers the same
 * action.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;
import com.qz.tongxun.fragment.ZhuanJiFenFragment_ViewBinding;

public class ZhuanJiFenClickListener extends DebouncingOnClickListener {
    public final ZhuanJiFenFragment fragment;
    public ZhuanJiFenClickListener(ZhuanJiFenFragment_ViewBinding binding, ZhuanJiFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
