/*
 * WebView client that consumes objc: links and leaves every other URL to the default WebViewClient
 * handling; the activity given to the constructor is not kept.
 */
package app.pay.callback;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chinaums.pppay.WebViewActivity;

public final class WebViewUrlClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // objc: links are consumed here and never loaded in the web view
        boolean intercept =  TextUtils.isEmpty(url) ? false : url.startsWith("objc:");
        if(intercept) {
            return true;
        }
        // Null or empty URLs, and any URL not starting with objc:, fall through to the default
        // behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }

    public WebViewUrlClient(WebViewActivity activity) {
        super();
    }
}
