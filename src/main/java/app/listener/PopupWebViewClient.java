/*
 * Client for a window a page opens: it loads each requested address in the original web view
 * instead and flags the screen to clear its history.
 */
package app.listener;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PopupWebViewClient extends WebViewClient {
    public final WebViewChromeClient host;
    public final WebView view;

    public PopupWebViewClient(WebViewChromeClient host, WebView view){
        this.host = host;
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        // view is the opener passed in at construction, not the popup given here as webView.
        view.loadUrl(s);
        host.activity.needClearHistory = true;
        return true;
    }
}
