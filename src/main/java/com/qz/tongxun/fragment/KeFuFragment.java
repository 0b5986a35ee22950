/*
 * Shows a web page in a WebView with pull-to-refresh. The page is opened with the phone and iccid
 * that AppUtils stores, encrypted into a qdata query parameter. initView configures the WebView,
 * exposes this fragment to page scripts as "qz" and loads the page, and a CardChangeEvent from
 * EventBus reloads it. Page scripts can open other pages through the exposed methods or call
 * downloadAPK, which posts a version request. The reply arrives in onText, which posts a
 * MemberFamilySetEvent when the server reports a higher version code.
 */
package com.qz.tongxun.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.debug.log.kit.LogUtil;
import app.util.AppUtils;
import app.event.MemberFamilySetEvent;
import app.event.CardChangeEvent;
import app.home.listeners.KeFuRefreshRunnable;
import app.home.listeners.KeFuWebViewClient;
import app.home.listeners.KeFuWebChromeClient;
import app.home.listeners.KeFuRefreshListener;
import app.home.listeners.KeFuJumpDetailRunnable;
import app.home.listeners.KeFuJumpWebRunnable;
import app.helper.HttpClient;
import app.helper.RsaUtil;
import app.helper.AppInfoUtil;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.response.GetVersionBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.util.StringUtil;

public class KeFuFragment extends BaseFragment {

    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.swipe_ly)
    public SwipeRefreshLayout swipeLy;
    public WebSettings webSettings;
    public String defaultUrl = "http://h5.service.example/buy/goods_list.html";
    public GetVersionBean versionBean;
    public String fromPage;

    /**
     * The from argument picks the page: "kefu" opens the server page, and any other value, or
     * none, opens defaultUrl.
     */
    public static KeFuFragment newInstance(String from) {
        Bundle bundle = StringUtil.createBundle("from", from);
        KeFuFragment fragment = new KeFuFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kefu;
    }

    @Override
    public void initListener() {
        swipeLy.setOnRefreshListener(new KeFuRefreshListener(this));
    }

    @Override
    public void initView() {
        // getArguments() is null for an instance not created through newInstance, and that would
        // throw here.
        fromPage = getArguments().getString("from");
        // post queues the runnable to run later on the main thread, not inside this call.
        swipeLy.post(new KeFuRefreshRunnable(this));

        webSettings = webview.getSettings();
        // On API 17 and above, only methods marked @JavascriptInterface can be called from the
        // page, as qz.methodName(...).
        webview.addJavascriptInterface(this, "qz");

        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            //设置默认UA
            webSettings.setUserAgentString("");
        }

        if (webview != null) {
            webview.setWebViewClient(new KeFuWebViewClient(this));
            webview.setWebChromeClient(new KeFuWebChromeClient(this));
        }

        loadKefuPage();
    }

    public final void loadKefuPage() {
        // This method does not close the loading dialog it opens; BaseFragment's callbacks call
        // hideLoading.
        this.showLoading();
        try {
            String phone = AppUtils.getString(activity, "phone");
            String iccid = AppUtils.getString(activity, "iccid");

            StringBuilder data = new StringBuilder();
            // The plain text has the form phone=<phone>&iccid=<iccid>. Its bytes are encrypted to
            // base64 by RsaUtil before being appended to the URL.
            data.append("phone=")
                    .append(phone)
                    .append("&iccid=")
                    .append(iccid);
            String qdata = RsaUtil.encryptToBase64(data.toString().getBytes());
            String url = "";
            if ("kefu".equals(fromPage)) {
                url = "http://h5.service.example/h5/server.html?qdata=" + qdata;
            } else {
                url = defaultUrl + "?qdata=" + qdata;
            }
            webview.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onText(String response, String url) {
        // super runs first so that callbacks for a dead activity are dropped, the view state is
        // reset and the loading dialog is hidden; only the reply to the version check is handled
        // here.
        super.onText(response, url);
        Gson gson = new Gson();
        if (url.equals("/api/app/getversion")) {
            AppInfoUtil.init(getActivity());
            int versionCode = AppInfoUtil.getVersionCode();
            versionBean = gson.fromJson(response, GetVersionBean.class);
            // For example, an installed version code of 5 and a server code of 6 posts the event,
            // while a server code of 5 or lower posts nothing.
            if (versionBean.getData().getCode() > versionCode) {
                EventBus.getDefault().post(new MemberFamilySetEvent());
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the WebView calls in
     * loadKefuPage need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCard(CardChangeEvent event) {
        loadKefuPage();
    }

    @JavascriptInterface
    public void shopBuy(String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("key", "nokey");
        intent.putExtra("is_refresh", false);
        startActivity(intent);
    }

    @JavascriptInterface
    public void jumpToNextHtml(final String url) {
        // Bridge calls arrive on a WebView background thread, so the work is handed to the UI
        // thread through a runnable.
        getActivity().runOnUiThread(new KeFuJumpWebRunnable(this,url));
    }

    @JavascriptInterface
    public void jumpKefuDetail(final String url) {
        getActivity().runOnUiThread(new KeFuJumpDetailRunnable(this,url));
    }

    // Logs the message in segments of LogUtil.segmentSize characters
    public void logDebug() {
        // Worked example with a segmentSize of 3: "loadurl" (7 characters) logs "loa" under tag
        // LogUtil0, "dur" under LogUtil1, then "l" under LogUtil2, and returns. At most 100
        // segments are logged.
        if (LogUtil.isDebug) {
            String data = "loadurl";
            int end = LogUtil.segmentSize;
            int start = 0;
            for (int i = 0; i < 100; i++) {
                if (data.length() <= end) {
                    Log.e("LogUtil" + i, data.substring(start, data.length()));
                    return;
                }
                Log.e("LogUtil" + i, data.substring(start, end));
                int next = LogUtil.segmentSize + end;
                start = end;
                end = next;
            }
        }
    }

    @JavascriptInterface
    public void downloadAPK() {
        Log.e("ppppppppp", "downloadAPK");

        BaseActivity activity = this.activity;
        HashMap<String, String> map = new HashMap<>();
        // The request is sent only if the host activity implements HttpResultCallback. This
        // fragment is passed as the callback, so the reply reaches onText with the getversion url.
        // The body map is empty.
        if (activity instanceof HttpClient.HttpResultCallback) {
            HttpClient.getInstance().doPostLegacy(activity, map, null, this, "/api/app/getversion");
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
