/*
 * Swipe-to-refresh handler for KeFuFragment that logs the web view's current URL and reloads the
 * page. While the fragment has no web view, a refresh does nothing at all.
 */
package app.home.listeners;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qz.tongxun.fragment.KeFuFragment;

public class KeFuRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final KeFuFragment fragment;

    public KeFuRefreshListener(KeFuFragment keFuFragment){
        this.fragment = keFuFragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.webview != null) {
            Log.e("KeFuFragment", "url11112:" + fragment.webview.getUrl());
            fragment.webview.reload();

        }
    }
}
