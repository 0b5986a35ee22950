/*
 * Binds WebViewActivity's views from the inflated layout and sets click listeners on the back and
 * close buttons; each listener holds both this binding and the activity. The constructor fills the
 * target's fields, and unbind, which may run only once, sets them to null and removes the click
 * listeners.
 */
package com.qz.tongxun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.WebViewBackClickListener;
import app.listener.WebViewCloseClickListener;

import com.qz.tongxun.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a second unbind is detected.
     */
    public WebViewActivity target;

    public View webBackView;
    public View imageDelectView;


    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type. The text
        // argument names the field in that error.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        View view = Utils.findRequiredView(source, R.id.web_back, "field 'web_back' and method 'onViewClicked'");
        // The cast only checks that the view is an ImageView. The plain View is kept so unbind can
        // remove its listener.
        Utils.castView(view, R.id.web_back, "field 'web_back'", ImageView.class);
        webBackView = view;
        view.setOnClickListener(new WebViewBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.image_delect, "field 'imageDelect' and method 'onViewClicked'");
        Utils.castView(view, R.id.image_delect, "field 'imageDelect'", ImageView.class);
        imageDelectView = view;
        view.setOnClickListener(new WebViewCloseClickListener(this, target));

        target.webTitle = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'webTitle'", TextView.class);
        target.swipeLy = Utils.findRequiredViewAsType(source, R.id.swipe_ly, "field 'swipeLy'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.webTitle = null;
        target.swipeLy = null;

        // Removing the listeners stops the views from keeping this binding and the activity alive.
        webBackView.setOnClickListener(null);
        webBackView = null;
        imageDelectView.setOnClickListener(null);
        imageDelectView = null;

    }
}
