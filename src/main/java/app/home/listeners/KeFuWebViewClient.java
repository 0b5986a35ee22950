/*
 * Web view client for KeFuFragment that loads each link in the same view and stops the refresh
 * spinner when a page finishes.
 */
package app.home.listeners;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qz.tongxun.fragment.KeFuFragment;

public class KeFuWebViewClient extends WebViewClient {

    public final KeFuFragment fragment;
    public KeFuWebViewClient(KeFuFragment keFuFragment){
        this.fragment = keFuFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if(fragment.swipeLy!=null && fragment.swipeLy.isRefreshing()){
            fragment.swipeLy.setRefreshing(false);
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.e("KeFuFragment","url1111:"+url);

        // Returning true tells WebView the host handled the URL; this loadUrl call is what
        // actually loads the page here.
        view.loadUrl(url);
        return true;
    }
}
