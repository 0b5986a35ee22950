/*
 * Hosts a web page in a WebView and registers this activity with the page's script under the name
 * "qz", so the page can start payments, rewarded ads, image sharing and account changes. initView
 * loads the URL from the intent; for portal h5/hd pages it replaces the query with an RSA-encoded
 * qdata value unless the "key" extra is "nokey". initPresenter asks for banner and video-ad
 * settings only when the stored protocol flag is set, and onText turns those replies and the
 * share, order-status and ad-count replies into UI actions. A payment started by moneyPay sets
 * payType, which makes every later onResume schedule an order-status check one second on. Bridge
 * methods that pay, change the card or store the account first check isOpenedHost, which compares
 * the shown page's host with the loaded URL's host.
 */
package com.qz.tongxun.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.quickpay.client.PayRequest;
import app.quickpay.client.SdkManager;
import app.util.AppUtils;
import app.listener.WebViewAdConfirmCallback;
import app.listener.WebViewAdCancelCallback;
import app.listener.WebViewTouchListener;
import app.listener.WebViewNavigationClient;
import app.listener.WebViewChromeClient;
import app.listener.WebViewRefreshListener;
import app.listener.YinLianOrderStatusTask;
import app.listener.WebViewAdVideoTask;
import app.listener.WebViewAdVideoStopTask;
import app.listener.WebViewLongClickListener;
import app.listener.WebViewActionListener;
import app.helper.HttpClient;
import app.helper.RsaUtil;
import app.helper.ToastUtil;
import app.helper.WxApiHolder;
import app.helper.ApiRequests;
import app.adapter.StringListAdapter;
import ad.banner.third.CountdownDialog;
import ad.banner.FullScreenVideoView;
import ad.banner.AdBannerView;
import app.event.BannerEvent;
import app.event.CardChangeEvent;
import app.event.PayResultEvent;

import com.google.gson.Gson;
import com.qz.tongxun.R;
import com.qz.tongxun.response.BaseResult;
import com.qz.tongxun.response.GalleriesBean;
import com.qz.tongxun.response.WeChartPicResponse;
import com.qz.tongxun.response.YinLianResultResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity implements FullScreenVideoView.FullScreenCallback {
    /**
     * Filled by WebViewActivity_ViewBinding from the layout, and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.web_title)
    public TextView webTitle;
    @BindView(R.id.swipe_ly)
    public SwipeRefreshLayout swipeLy;

    public WebSettings webSettings;

    /*
     *   支付相关
     * */
    public String merOrderId;
    /**
     * Set by moneyPay from the page's msgType. Once it is non-empty, each onResume posts an
     * order-status check, and nothing in this class clears it.
     */
    public String payType;

    /**
     * Raw URL from the "url" extra. handleBack later looks for "pay/index_app.php" in it, whatever
     * page the WebView has moved to since.
     */
    public String url;
    /**
     * URL actually loaded, which may carry a qdata query in place of the original one. Its host is
     * the reference that isOpenedHost compares against.
     */
    public String newUrl;
    // The page shown now, as the WebView reports each page start (see isOpenedHost).
    public volatile String pageUrl;

    /**
     * The value "nokey" makes initView load a portal h5/hd URL as given instead of encoding its
     * query.
     */
    public String urlKey;

    // 来源页面
    public String fromPage;
    /**
     * Default value, which the page may replace through setReferer.
     */
    public String referer = "http://portal.example/pay/";
    /**
     * Holds the last parsed ad-settings reply. The CSJZSSPGG and BANNER replies both overwrite it.
     */
    public GalleriesBean galleries;
    /**
     * Ad id from the CSJZSSPGG reply, used to build rewardAdHelper.
     */
    public String adsAdvId;
    /**
     * Shared by the CSJZSSPGG and BANNER replies, so whichever reply arrives last leaves its value
     * here.
     */
    public String adsPlatformCode;
    // 激励广告
    public FullScreenVideoView rewardAdHelper;

    /**
     * Natural size of the popup content, as measured by showImageMenu.
     */
    public int popupWidth;
    public int popupHeight;
    /**
     * Built anew by each showImageMenu call.
     */
    public PopupWindow popupMenu;

    public RecyclerView popupRecycler;

    // 轮播
    public AdBannerView bannerAd;
    /**
     * Banner ad id from the last BANNER reply. It is handed to CountdownDialog together with
     * bannerAd, and both stay null until that reply arrives.
     */
    public String bannerAdvId;
    public CountdownDialog adDialog;

    /**
     * rewardScore and rewardType are kept for showAdDialog. rewardAction decides what happens
     * after the video: 2 shows the score dialog, 4 reports the view to the server, and any other
     * value does nothing.
     */
    public int rewardScore;
    public String rewardType;
    public int rewardAction;

    public WebView.HitTestResult hitTestResult;
    public String imageUrl = "";
    /**
     * When true, the next back press with history clears the history and loads the shop
     * pay-success page instead of going back one step; the flag is reset at the same time.
     */
    public boolean needClearHistory = false;

    public int pendingWidth;
    public int pendingHeight;

    /**
     * Read from the "is_refresh" extra, which defaults to true. initListeners uses it to enable or
     * disable pull-to-refresh.
     */
    public boolean isRefresh;

    /**
     * Created along with the activity and installed on the WebView in initView.
     */
    public View.OnLongClickListener longClickListener = new WebViewLongClickListener(this);

    /**
     * File-chooser callbacks for the page. onActivityResult answers each one once and then sets it
     * to null, so the page gets exactly one reply per pick.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> uploadCallbackArray;

    @Override
    public int getLayoutId() {
        return R.layout.activity_website;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView() {
        AppUtils.setStatusBarColor(this, R.color.colorPrimary);
        hideTitleBar();

        // Settings are read once and reused. The bridge is registered before any loadUrl call, so
        // every @JavascriptInterface method below can be called from the first page as
        // qz.methodName.
        webSettings = webview.getSettings();
        // 设置与Js交互的权限
        webview.addJavascriptInterface(this, "qz");

        // All the settings below are applied before the page loads, because loadUrl is the last
        // step of initView.
        if (null != webSettings) {
            // 设置JavaScript可用
            webSettings.setJavaScriptEnabled(true);
            // 设置允许JS弹窗
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // 允许访问文件
            webSettings.setAllowFileAccess(true);
            // 排版算法：尽量让内容适应 WebView 的宽度
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            //支持缩放，默认为true。是下面那个的前提。
            webSettings.setSupportZoom(false);
            //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSettings.setBuiltInZoomControls(false);
            //设置此属性，可任意比例缩放。大视图模式
            webSettings.setUseWideViewPort(true);
            // 支持通过JS打开新的窗口
            webSettings.setSupportMultipleWindows(true);
            // 是否启用缓存
            webSettings.setAppCacheEnabled(true);
            // 开启DOM storage API功能
            webSettings.setDomStorageEnabled(true);
            // 启用地理定位
            webSettings.setGeolocationEnabled(true);
            //设置缓存的大小
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
            // 设置Web视图支持插件，其值为PluginState.ON|OFF|ON_DEMAND，其中：ON_DEMAND意为仅当网页需要时再加载
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

            // 不走缓存
            webSettings.setCacheMode(2);
            // 不阻止加载网络图片
            webSettings.setBlockNetworkImage(false);

            webSettings.setMixedContentMode(2);

            webSettings.setUserAgentString("");
        }

        // The long-click, touch, navigation and chrome handlers each receive this activity so they
        // can read and update its public fields.
        if (null != webview) {
            webview.setOnLongClickListener(longClickListener);

            webview.setOnTouchListener(new WebViewTouchListener(this));

            // 控制页面依然在当前WebView中显示
            webview.setWebViewClient(new WebViewNavigationClient(this));
            // 控制页面加载的进度
            webview.setWebChromeClient(new WebViewChromeClient(this));
        }

        // 处理上页面传递过来的url
        url = getIntent().getStringExtra("url");
        // The "url", "key", "from" and "is_refresh" extras are all optional. A missing url leaves
        // the WebView blank, because loading is skipped below.
        urlKey = getIntent().getStringExtra("key");

        // 处理用户可能需要用到的回退
        fromPage = getIntent().getStringExtra("from");

        // 是否使用下拉刷新，不传默认使用；
        isRefresh = getIntent().getBooleanExtra("is_refresh", true);

        // Only the portal h5/hd prefixes get their query re-encoded; every other URL is loaded
        // unchanged.
        if (null != webview && !TextUtils.isEmpty(url)) {
            Log.e("WebViewActivity", "url = " + url);
            // 处理 带有 h5 或者 hd 的
            if (url.contains("http://portal.example/h5/") ||
                    url.contains("http://portal.example/hd/")) {
                if (!TextUtils.isEmpty(urlKey) && urlKey.equals("nokey")) {
                    newUrl = url;
                }
                // 处理 RSA 编码
                else {
                    String[] urls = url.split("\\?");
                    Log.e("WebViewActivity", "url[0] = " + urls[0]);
                    Log.e("WebViewActivity", "url[1] = " + urls[1]);
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    // RsaUtil turns these bytes into the text used as the qdata value.
                    byte[] bytUrl = urls[1].getBytes();
                    String rsaUrl = RsaUtil.encryptToBase64(bytUrl);
                    Log.e("WebViewActivity", "rsaUrl = " + rsaUrl);
                    newUrl = urls[0] + "?qdata=" + rsaUrl;
                }
            }
            // 其他链接直接加载
            else {
                newUrl = url;
            }
            Log.e("WebViewActivity", "mNewUrl = " + newUrl);
            // newUrl is set in every branch before this call, so isOpenedHost has a reference host
            // from the first page start onward.
            webview.loadUrl(newUrl);
        }
    }

    @Override
    public void initPresenter() {
        // Mode 0 is Context.MODE_PRIVATE. closeAdDialog reads the same file and key.
        SharedPreferences share = getSharedPreferences("config_tongxun", 0);
        boolean isShowProtocol = share.getBoolean("isshowProtocol", false);
        // Both requests are skipped while the protocol flag is false. In that case rewardAdHelper,
        // bannerAd and bannerAdvId stay null. The replies come back to onText with "BANNER" and
        // "CSJZSSPGG" as the path.
        if (isShowProtocol) {
            // 获取轮播图片地址
            ApiRequests.getGalleriesByCode(this, "BANNER");
            // 请求广告数据
            ApiRequests.getGalleriesByCode(this, "CSJZSSPGG");
        }
    }

    @Override
    public void initListeners() {
        // When refresh is off, the layout is disabled, so pulling down does nothing and no refresh
        // listener is set.
        if (isRefresh) {
            swipeLy.setEnabled(true);
            swipeLy.setOnRefreshListener(new WebViewRefreshListener(this));
        } else {
            swipeLy.setEnabled(false);
        }

    }

    @OnClick({R.id.web_back, R.id.image_delect})
    public void onViewClicked(View view) {
        // The back button goes through the same handleBack as the hardware back key. The close
        // button ends the screen at once, whatever history the WebView has.
        switch (view.getId()) {
            case R.id.web_back:
                handleBack();
                break;
            case R.id.image_delect:
                finish();

                break;
        }
    }
    /**
     * Whether the page shown is on the host this screen was opened with. Only such a page may pay,
     * change the card or store the account through the bridge, not one reached by links to
     * another host.
     */
    public final boolean isOpenedHost() {
        return pageUrl != null && newUrl != null
                && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(newUrl).getHost());
    }

    @JavascriptInterface
    public void setReferer(String referer) {
        // Called from the page and replaces the default with any value the page passes.
        this.referer = referer;
    }
    @JavascriptInterface
    public void paySucess() {
        // Calling finish first does not stop the next startActivity. The CardChangeEvent is posted
        // after MainActivity is started.
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new CardChangeEvent());
    }

    @JavascriptInterface
    public void downloadAPK() {
    }

    @JavascriptInterface
    public void weChartShare() {
        // The loading indicator stays up until onText handles the "/api/app/share_pic" reply,
        // which then sends the image through WxApiHolder.
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("iccid", AppUtils.getString(this, "iccid"));
        HttpClient.getInstance().doPostLegacy(this, param, null, this, "/api/app/share_pic");
    }

    /**
     * 处理网页传来的支付信息
     */
    @JavascriptInterface
    public void moneyPay(String payInfo) throws JSONException {
        Log.e("WebViewActivity", "moneyPay() payInfo = " + payInfo);
        // Payment requests from a page on another host, or with empty text, are dropped without
        // any message.
        if (!isOpenedHost() || TextUtils.isEmpty(payInfo)) {
            return;
        }
        // getString throws JSONException when merOrderId, msgType or appPayRequest is missing. The
        // method declares that exception, so such input ends the call before any payment starts.
        JSONObject object = new JSONObject(payInfo);
        String orderId = object.getString("merOrderId");
        if (!TextUtils.isEmpty(orderId)) {
            // Keeps everything after the first four characters. Example: "ABCD20240001" gives
            // "20240001".
            merOrderId = orderId.substring(4);
        }
        payType = object.getString("msgType");
        String appPayRequest = object.getString("appPayRequest");
        // Three msgType values go to SdkManager as a PayRequest with a type code and the raw
        // appPayRequest text. "uac.appOrder" goes to UPPayAssistEx instead, and any other value
        // only shows a toast.
        if (payType.equals("qmf.order")) {
            PayRequest request = new PayRequest();
            request.type = "03";
            request.json = appPayRequest;
            SdkManager.getInstance(this).handlePayRequest(request);
        } else if (payType.equals("wx.appPreOrder")) {
            PayRequest request = new PayRequest();
            request.type = "01";
            request.json = appPayRequest;
            SdkManager.getInstance(this).handlePayRequest(request);
        } else if (payType.equals("trade.precreate")) {
            startPrecreatePay(appPayRequest);
        } else if (payType.equals("uac.appOrder")) {
            String tn;
            try {
                // For this type, appPayRequest is itself a JSON string whose "tn" field is the
                // only part passed on. If it can't be parsed, the user sees a toast.
                tn = new JSONObject(appPayRequest).getString("tn");
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("支付信息错误!");
                return;
            }
            UPPayAssistEx.startPay(this, null, null, tn, "00");
            Log.d("test", "云闪付支付 tn = " + tn);
        } else {
            showToast("当前支付方式未开通!");
        }
    }

    /**
     * Same PayRequest path as the qmf.order and wx.appPreOrder branches, with type code "02".
     */
    public void startPrecreatePay(String payData) {
        PayRequest request = new PayRequest();
        request.type = "02";
        request.json = payData;
        SdkManager.getInstance(this).handlePayRequest(request);
    }

    /**
     * Runs on the main thread when PayResultEvent is posted. It goes back one page, or does
     * nothing when there is no history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResponse(PayResultEvent event) {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        }
    }

    @JavascriptInterface
    public void toSignInAd() {
        // Action 4 makes onVideoComplete and onSkipped report the view to the server instead of
        // showing the score dialog.
        rewardAction = 4;
        runOnUiThread(new WebViewAdVideoStopTask(this));
    }
    /**
     * 处理激励广告事件
     *
     * @param score  奖励积分数
     * @param action 看完广告后的处理方式
     * @param type   传给弹窗的类型
     */
    @JavascriptInterface
    public void watchRewardAds(final int score, final int action, final String type) {
        Log.e("WebViewActivity", "watchRewardAds score = " + score + " , type = " + action);
        // The arguments are stored in fields because the result arrives later, through
        // onVideoComplete or onSkipped, after the UI-thread task has played the video.
        rewardScore = score;
        rewardType = type;
        rewardAction = action;
        runOnUiThread(new WebViewAdVideoTask(this));
    }

    public final void showAdDialog(final int score, final String type) {
        // The score is passed as text. bannerAdvId and bannerAd come from the last BANNER reply
        // and are null until it arrives.
        adDialog = new CountdownDialog(this, score + "", "", "", type, bannerAdvId, bannerAd, "");
        adDialog.setTitleText(getResources().getString(R.string.ad_title));
        adDialog.setContentText(getResources().getString(R.string.ad_content));
        // Example: a score of 20 gives "20" followed by the points string resource.
        adDialog.setSubtitleText(score + getResources().getString(R.string.points));

        // The confirm and cancel listeners are attached after show, and each one receives this
        // activity.
        adDialog.show();
        if (null != adDialog) {
            adDialog.setOnBtnClickListener(new WebViewAdConfirmCallback(this));
        }

        adDialog.setOnCancelButtonListener(new WebViewAdCancelCallback(this));

    }

    /**
     * 关闭广告弹窗并重新请求轮播广告
     */
    public void closeAdDialog() {
        // The BANNER request uses the same flag check as initPresenter, so a new AdBannerView
        // replaces the released one when that reply arrives.
        if (adDialog != null) {
            adDialog.release();
        }
        if (getSharedPreferences("config_tongxun", 0).getBoolean("isshowProtocol", false)) {
            ApiRequests.getGalleriesByCode(this, "BANNER");
        }
    }

    @JavascriptInterface
    // 直接跳转0元购页面
    public void jumpToZeroBuyFragment() {
        // The event is posted before the screen closes.
        EventBus.getDefault().post(new BannerEvent());
        finish();
    }

    @JavascriptInterface
    public void copyYaoQingMa() {
        // Copies the invite code stored under "invite_code", then shows a fixed success toast.
        AppUtils.copyToClipboard(this, AppUtils.getString(this, "invite_code"));
        showToast("复制成功!");
    }

    /*推广链接*/
    @JavascriptInterface
    public void clickTuiGuangYuanBtn(final String url) {
        Log.e("WebViewActivity", "clickTuiGuangYuanBtn() url = " + url);
        if (!AppUtils.isFastClick() && url != null && url.startsWith("http://portal.example/")) {
            Intent intent = new Intent(this, WebViewActivity.class);
            String promotionUrl = url +
                    "?phone=" +
                    AppUtils.getString(this, "phone") +
                    "&iccid=" +
                    AppUtils.getString(this, "iccid");
            intent.putExtra("url", promotionUrl);
            startActivity(intent);
        }

    }

    @JavascriptInterface
    public void zhuceJiHuo(final String url, String iccid, final String phone) {
        // Pages on another host can't change the stored account.
        if (!isOpenedHost()) {
            return;
        }
        finish();
        // Spaces are removed before storing. Example: "8986 0012 34" becomes "8986001234".
        iccid = iccid.replace(" ", "");
        Log.e("888", url + " " + iccid + " " + phone);
        AppUtils.putString(this, "iccid", iccid);
        AppUtils.putString(this, "phone", phone);

        // "nokey" makes the new screen load the URL unchanged. The "from" extra is passed on so
        // that its back handling and paid-order handling match this screen's.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("key", "nokey");
        intent.putExtra("from", fromPage);

        startActivity(intent);
    }

    @JavascriptInterface
    public void changeCard(String iccid) {
        // Only the loaded host may switch the stored iccid. The event is posted after storing, so
        // subscribers can read the new value.
        if (!isOpenedHost()) {
            return;
        }
        AppUtils.putString(this, "iccid", iccid);

        CardChangeEvent messageEvent = new CardChangeEvent();

        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 广告播放完成
     */
    @Override
    public void onVideoComplete() {
        Log.e("WebViewActivity", "onNormalVideoComplete: ");
        // Completed and skipped videos are handled alike, so the score dialog or the count report
        // happens either way. The reply to incrementAdsNum arrives in onText as
        // "/api/clock/incAdsNum".
        if (rewardAction == 2)
            showAdDialog(rewardScore, rewardType);
        else if (rewardAction == 4)
            ApiRequests.incrementAdsNum(this, this);
    }

    /**
     * 跳过了广告
     */
    @Override
    public void onSkipped() {
        Log.e("WebViewActivity", "onNormalVideoSkippedVideo: ");
        if (rewardAction == 2)
            showAdDialog(rewardScore, rewardType);
        else if (rewardAction == 4)
            ApiRequests.incrementAdsNum(this, this);
    }

    @Override
    public void onAdClose() {

    }
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        //激活WebView为活跃状态，能正常执行网页的响应
        super.onResume();
        // JavaScript is turned back on each time, in case anything turned it off while paused.
        Log.e("WebViewActivity", "onResume() mPayType = " + payType);
        webview.onResume();
        webview.getSettings().setJavaScriptEnabled(true);

        // 如果是支付用的网页
        if (!TextUtils.isEmpty(payType)) {
            Handler handler = new Handler();
            handler.postDelayed(new YinLianOrderStatusTask(this), 1000L);
        }
    }

    @Override
    public void onPause() {
        //当页面被失去焦点被切换到后台不可见状态，需要执行onpause
        //通过onpause动作通知内核暂停所有的动作，比如DOM的解析、plugin的执行、JavaScript执行。
        super.onPause();

        // onPause and onResume are the WebView's own calls, paired with the activity's lifecycle.
        webview.onPause();
        webview.getSettings().setLightTouchEnabled(false);

    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and its clients are detached before destroy, so page callbacks no
        // longer reach this activity. The SdkManager listener is also removed before
        // super.onDestroy.
        if (webview != null) {
            webview.getSettings().setBuiltInZoomControls(true);
            webview.setVisibility(View.GONE);
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearCache(true);
            webview.destroy();
        }
        SdkManager.getInstance(this).responseHandler.setListener(null);
        super.onDestroy();
    }

    /**
     * 处理系统返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, and handleBack decides whether to go back, open
        // MainActivity or finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cases are checked in order. Example: with fromPage "MainLoginActivity" and a url containing
     * "pay/index_app.php", MainActivity is started while this screen stays in the back stack.
     * Otherwise, WebView history means going back or taking the one-time needClearHistory route,
     * and with no history the screen finishes.
     */
    public final void handleBack() {
        Log.e("ssssssss", needClearHistory + "");
        if (!TextUtils.isEmpty(fromPage) && fromPage.equals("MainLoginActivity") && url.contains("pay/index_app.php")) {
            Log.e("WebViewActivity", "clickBack() toMain");
            startActivity(new Intent(this, MainActivity.class));
        }
        else if (webview != null && webview.canGoBack()) {
            Log.e("WebViewActivity", "clickBack() goBack");
            if (needClearHistory) {
                needClearHistory = false;
                webview.clearHistory();
                webview.loadUrl("https://shop.example/wap/order/paySuccess2");
            } else {
                webview.goBack();
            }
        } else {
            Log.e("WebViewActivity", "clickBack() finish");
            finish();
        }
    }

    /**
     * Builds a one-item menu whose item (save image) is handled by WebViewActionListener. The
     * popup is created but not shown here.
     */
    public final void showImageMenu() {
        View topView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);

        List<String> numData = new ArrayList<>();
        numData.add("保存图片");

        popupRecycler = topView.findViewById(R.id.pop_recycler);
        StringListAdapter mAdapter = new StringListAdapter(this, numData);
        mAdapter.setOnItemClickListener(new WebViewActionListener(this));
        popupRecycler.setAdapter(mAdapter);

        // The width is fixed at 150dp and the height wraps the list.
        popupMenu = new PopupWindow((int) AppUtils.dp2px(this, 150.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupMenu.setContentView(topView);
        popupMenu.setFocusable(true);
        popupMenu.setOutsideTouchable(true);
        popupMenu.setBackgroundDrawable(new ColorDrawable(0x00000000));

        View contentView = popupMenu.getContentView();
        // Measuring with UNSPECIFIED specs gives the content's natural size before the popup is
        // shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
    }

    /**
     * Request code 0 is the only code that onActivityResult answers on success.
     */
    public final void pickFile() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.e("WebViewActivity", "onActivityResult resultCode = " + resultCode + " , requestCode = " + requestCode);

        if (RESULT_OK == resultCode) {
            if (requestCode == 0) {
                if (null != uploadCallback) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }

                if (null != uploadCallbackArray) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadCallbackArray.onReceiveValue(new Uri[]{result});
                    uploadCallbackArray = null;
                }
            }
        } else if (RESULT_CANCELED == resultCode) {
            if (null != uploadCallback) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }

            if (null != uploadCallbackArray) {
                uploadCallbackArray.onReceiveValue(null);
                uploadCallbackArray = null;
            }
        }
    }

    @Override
    public void onText(String json, String path) {
        super.onText(json, path);

        Gson gson = new Gson();
        // 分享微信图片
        if (path.equals("/api/app/share_pic")) {
            WeChartPicResponse response = gson.fromJson(json, WeChartPicResponse.class);
            if (!TextUtils.isEmpty(response.getData())) {
                showLoading();
                {
                    // The reply's data is a Base64 image that is decoded into a bitmap.
                    Bitmap bitmap = AppUtils.base64ToBitmap(response.getData());
                    hideLoading();

                    // The target scene is read from WxApiHolder.flag and then used as req.scene.
                    int flag = WxApiHolder.flag;

                    if (WxApiHolder.ensureWxApi(this)) {

                        WXImageObject imageObject = new WXImageObject(bitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;
                        Bitmap thumb = bitmap;
                        // 生成缩略图
                        thumb = Bitmap.createScaledBitmap(thumb, 50, 50, true);
                        bitmap.recycle();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        thumb.recycle();
                        byte[] bytes = baos.toByteArray();
                        try {
                            baos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        msg.thumbData = bytes;

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction
                        // text.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = flag;
                        WxApiHolder.wxApi.sendReq(req);
                    }
                }
            }
        }
        // 支付结果
        else if (path.equals("/api/app/order_status")) {
            YinLianResultResponse response = gson.fromJson(json, YinLianResultResponse.class);
            // 未支付
            if (response.getData() == 0) {
                showToast("订单未支付！");
                if (webview != null && webview.canGoBack())
                    webview.goBack();
            } else if (response.getData() == 1) {
                showToast("订单已支付！");
                Log.e("WebViewActivity", "mFrom = " + fromPage);
                // 从登录页面进来之后的页面返回操作要回到 MainActivity
                if (!TextUtils.isEmpty(fromPage) && fromPage.equals("MainLoginActivity")) {
                    finish();
                    startActivity(new Intent(this, MainActivity.class));
                }
                else if (webview != null && webview.canGoBack())
                    webview.goBack();
            }
        } else if (path.equals("CSJZSSPGG")) {
            // Passing this activity as the callback routes video results to onVideoComplete and
            // onSkipped.
            galleries = gson.fromJson(json, GalleriesBean.class);
            if (null != galleries) {
                adsAdvId = galleries.getData().getAdv_platform_adv_id();
                adsPlatformCode = galleries.getData().getAdv_platform_code();

                rewardAdHelper = new FullScreenVideoView(this, adsPlatformCode, adsAdvId,
                        this);
            }
        }
        // 轮播广告
        else if (path.equals("BANNER")) {
            // Replaces bannerAd with a new view that showAdDialog will pass to the next
            // CountdownDialog.
            galleries = gson.fromJson(json, GalleriesBean.class);
            if (null != galleries) {
                bannerAdvId = galleries.getData().getAdv_platform_adv_id();
                adsPlatformCode = galleries.getData().getAdv_platform_code();
                bannerAd = new AdBannerView(this,
                        adsPlatformCode, bannerAdvId, 1);

            }
        } else if (path.equals("/api/clock/incAdsNum")) {
            // Shows the server's message, then reloads the page so it reflects the new ad count.
            BaseResult response = gson.fromJson(json, BaseResult.class);
            ToastUtil.showToast(this, response.getMsg());
            // 刷新网页
            webview.reload();
        }
    }

}
