/*
 * Forwards each click that passes ButterKnife's debounce to the fragment's onViewClicked, which
 * tells views apart by the view passed in; the binding argument is accepted but not kept.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.MyCenterFragment_ViewBinding;

/**
 * 点击监听器
 *
 * <p>使用DebouncingOnClickListener的好处：具备防抖效果，避免快速连击
 */
public class MyCenterAvatarClickListener extends DebouncingOnClickListener {
    public final MyCenterFragment fragment;

    public MyCenterAvatarClickListener(MyCenterFragment_ViewBinding myCenterFragmentViewBinding, MyCenterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
