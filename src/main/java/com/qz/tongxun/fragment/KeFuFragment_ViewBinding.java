/*
 * Wires KeFuFragment's web view and swipe-refresh layout from the inflated view after the base
 * binding runs. unbind clears both fields and then calls the base unbind.
 */
package com.qz.tongxun.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;
import com.qz.tongxun.R;

public class KeFuFragment_ViewBinding extends BaseFragment_ViewBinding {
    public KeFuFragment target3;

    @UiThread
    public KeFuFragment_ViewBinding(KeFuFragment keFuFragment, View source) {
        super(keFuFragment, source);
        this.target3 = keFuFragment;

        keFuFragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "", WebView.class);
        keFuFragment.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        KeFuFragment keFuFragment = this.target3;
        // target3 is nulled by the first unbind, so a second call throws instead of clearing
        // fields twice.
        if (keFuFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;

        keFuFragment.webview = null;
        keFuFragment.swipeLy = null;

        super.unbind();
    }
}
