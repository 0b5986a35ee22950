/*
 * Progress hook that keeps KeFuFragment's web view hidden until a page reports 100 percent, then
 * hides loading and shows the view.
 */
package app.home.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qz.tongxun.fragment.KeFuFragment;

public class KeFuWebChromeClient extends WebChromeClient {

    public final KeFuFragment fragment;

    public KeFuWebChromeClient(KeFuFragment keFuFragment){
        this.fragment = keFuFragment;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Loading is shown on every update, even the final one, which hides it again right after.
        fragment.showLoading();
        if (newProgress < 100) {
            view.setVisibility(View.GONE);
        } else {
            fragment.hideLoading();
            view.setVisibility(View.VISIBLE);
        }

    }

}
