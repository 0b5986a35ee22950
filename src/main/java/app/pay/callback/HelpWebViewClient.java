/*
 * WebView client for HelpActivity that loads every clicked link inside the same WebView and
 * cancels any load that reports an SSL error; the activity passed to the constructor is not
 * stored.
 */
package app.pay.callback;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chinaums.pppay.HelpActivity;

public final class HelpWebViewClient extends WebViewClient {
    public HelpWebViewClient(HelpActivity activity) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }
}
