/*
 * Navigation client for the web screen. It records each page address and stops the pull-to-refresh
 * spinner when a page finishes. It also takes over every link: payment schemes go to external
 * apps, and web links reload here with the screen's Referer header.
 */
package app.listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.helper.WxApiHolder;

import com.qz.tongxun.activity.WebViewActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class WebViewNavigationClient  extends WebViewClient {
    public final WebViewActivity activity;
    public WebViewNavigationClient(WebViewActivity activity){this.activity = activity;}

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Kept for the bridge, which pays, changes the card or stores the account only for a page
        // on the host the screen was opened with.
        activity.pageUrl = url;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The spinner is stopped only when a pull started it, so other page loads leave it alone.
        if(activity.swipeLy.isRefreshing()) {
            activity.swipeLy.setRefreshing(false);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("WebViewActivity", "shouldOverrideUrlLoading url = " + url);
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            // 如果url重定向为以alipays:、alipay开头的url，则打开支付宝进行支付
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new AlipayInstallListener(this))
                        .setNegativeButton("取消", null)
                        .show();
            }
            return true;
        }else if(url.startsWith("weixin://wap/pay?")){
            // The intent starts only when ensureWxApi returns true; either way the link is
            // consumed and not loaded in the page.
            if(WxApiHolder.ensureWxApi(activity)){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            }
            return true;
        }else if(url.startsWith("http") || url.startsWith("https")){
            Map<String, String> extraHeaders = new HashMap<>();
            // Loading here and returning true puts activity.referer on every http or https
            // navigation, which leaving the load to the engine would not add.
            extraHeaders.put("Referer", activity.referer);
            view.loadUrl(url, extraHeaders);
            Log.e("WebViewActivity", "shouldOverrideUrlLoading referer = " + url);
            return true;
        }else{
            // Any other scheme is dropped: returning true stops the engine from loading it.
            return true;
        }
    }
}
