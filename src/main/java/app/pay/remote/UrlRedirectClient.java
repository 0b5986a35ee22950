/*
 * WebViewClient for ScanCodePayWebViewActivity that tests each URL passed to
 * shouldOverrideUrlLoading against address prefixes picked by PayUtils.environment. PROD selects
 * one set of prefixes and every other environment selects the second. The constructor keeps no
 * reference to the activity.
 */
package app.pay.remote;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.pay.sdk.Environment;
import app.common.PayUtils;
import app.pay.router.CommonUtils;

import com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity;

public final class UrlRedirectClient extends WebViewClient {
    public UrlRedirectClient(ScanCodePayWebViewActivity activity) {
    }

    /**
     * PayUtils.environment must be non-null whenever a page navigates, since equals is called on
     * it.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL checks leave loading unchanged; the default handling always applies.
        if (PayUtils.environment.equals(Environment.PROD)) {
            // The prefixes are tried in order with CommonUtils.startsWithIgnoreEmpty, and the &&
            // chain stops at the first prefix that matches.
            if (!CommonUtils.startsWithIgnoreEmpty(url, "http://mpos.quanminfu.com/bills/") && !CommonUtils.startsWithIgnoreEmpty(url, "https://qr.chinaums.com/bills/") && !CommonUtils.startsWithIgnoreEmpty(url, "https://qr.chinaums.com/netpay-portal/")) {
                CommonUtils.startsWithIgnoreEmpty(url, "https://qr-test1.chinaums.com/");
            }
        } else if (!CommonUtils.startsWithIgnoreEmpty(url, "http://umspay.devhost.example/bills/") && !CommonUtils.startsWithIgnoreEmpty(url, "https://qr-test1.chinaums.com/") && !CommonUtils.startsWithIgnoreEmpty(url, "http://npfdev.devhost.example/bills/")) {
            CommonUtils.startsWithIgnoreEmpty(url, "https://qr-test2.chinaums.com/");
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
