/*
 * Pull-to-refresh listener that reloads the web screen's page; the navigation client stops the
 * spinner once the page finishes.
 */
package app.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public final WebViewActivity activity;
    public WebViewRefreshListener(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webview.reload();
    }
}
