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
    public KeFuFragment_ViewBinding(KeFuFragment target3, View source) {
        super(target3, source);
        this.target3 = target3;

        target3.webview = Utils.findRequiredViewAsType(source, R.id.webview, "", WebView.class);
        target3.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        KeFuFragment target3 = this.target3;
        if (target3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;

        target3.webview = null;
        target3.swipeLy = null;

        super.unbind();
    }
}
