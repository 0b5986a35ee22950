/*
 * ButterKnife binding for BaseFragment's state views. The constructor looks up the retry button,
 * the error and empty panels and the state container in the source view and stores them in the
 * fragment, and unbind sets those fields back to null. unbind may run only once, because it clears
 * target first.
 */
package com.qz.tongxun.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qz.tongxun.R;

public class BaseFragment_ViewBinding implements Unbinder {
    public BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        target.stateLayoutErrorBt = Utils.findRequiredViewAsType(source, R.id.state_layout_error_bt, "field 'stateLayoutErrorBt'", Button.class);
        target.stateLayoutError = Utils.findRequiredViewAsType(source, R.id.state_layout_error, "field 'stateLayoutError'", LinearLayout.class);
        target.stateLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.state_layout_empty, "field 'stateLayoutEmpty'", LinearLayout.class);
        target.mStateLayout = Utils.findRequiredView(source, R.id.state_linear, "field 'mStateLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragment target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateLayoutErrorBt = null;
        target.stateLayoutError = null;
        target.stateLayoutEmpty = null;
        target.mStateLayout = null;
    }
}
