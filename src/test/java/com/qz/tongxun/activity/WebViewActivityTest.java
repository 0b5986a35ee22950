/*
 * Each test logs in on the stub server and registers this object on EventBus to collect
 * CardChangeEvents. open() builds the screen from the given extras, settles it, and replays a page
 * start for the URL it loaded. That replay lets the screen know the current page; the started
 * helper is used the same way for later pages. Bridge methods are called straight on the object
 * registered as "qz". Assertions read the shadow WebView (loaded URL, headers, history calls,
 * reloads), the started intents, toasts and preferences.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.chinaums.pppay.WelcomeActivity;
import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.stubserver.StubServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.event.CardChangeEvent;
import app.helper.WxApiHolder;

/** The in-app browser: the page it loads, back, and the "qz" bridge as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    static final String ICCID = "89860000000000000001";
    static final String PHONE = "13800000001";

    Application app;
    StubServer server;
    /**
     * Holds the controller of the most recently opened screen; each call to open() overwrites it,
     * and the payment test pauses and resumes it.
     */
    ActivityController<WebViewActivity> controller;
    final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer();
        AppTestSupport.logIn(app, ICCID, PHONE);
        // The default bus is a process-wide singleton; tearDown unregisters so an earlier test's
        // object stops receiving events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppTestSupport.stopServer();
    }

    @Subscribe
    public void onCardChange(CardChangeEvent event) {
        events.add(event);
    }

    WebViewActivity open(Intent extras) {
        controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(app, WebViewActivity.class).putExtras(extras));
        WebViewActivity activity = controller.setup().get();
        settle();
        // Robolectric's WebView only records loadUrl, so this replays the start that a real view
        // would report, and the screen learns which page it is showing.
        started(activity, shadowOf(page(activity)).getLastLoadedUrl());
        return activity;
    }

    /** The WebView reports a page start, as it does for each page it shows. */
    static void started(WebViewActivity activity, String url) {
        shadowOf(page(activity)).getWebViewClient().onPageStarted(page(activity), url, null);
    }

    WebViewActivity open(String url) {
        // Without a "key" extra, so an h5 URL gets the qdata treatment checked in the first test.
        return open(new Intent().putExtra("url", url));
    }

    static void settle() {
        // Idles, drains the server, then idles again, so that main-thread work posted by a reply
        // also runs.
        shadowOf(Looper.getMainLooper()).idle();
        StubServer.settle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void back(WebViewActivity activity) {
        activity.findViewById(com.qz.tongxun.R.id.web_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static android.webkit.WebView page(WebViewActivity activity) {
        // activity.webview wraps the view; getView() returns the android WebView that the shadow
        // calls act on.
        return (android.webkit.WebView) activity.webview.getView();
    }

    /** The object the page reaches as window.qz. */
    static WebViewActivity qz(WebViewActivity activity) {
        // The shadow keeps every object added with addJavascriptInterface by name; the screen
        // registers itself, hence the cast.
        return (WebViewActivity) shadowOf(page(activity)).getJavascriptInterface("qz");
    }

    static void install(String packageName) {
        // Makes the package manager report the package as installed, which switches the share and
        // payment paths.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void h5PageGetsItsQueryAsQdataUnlessNokey() {
        String url = "http://portal.example/h5/index.php?iccid=" + ICCID;
        String loaded = shadowOf(page(open(url))).getLastLoadedUrl();
        // The query carrying the card is replaced by a qdata parameter, and the raw ICCID must not
        // appear anywhere in the loaded URL.
        assertTrue(loaded, loaded.startsWith("http://portal.example/h5/index.php?qdata="));
        assertFalse(loaded.contains(ICCID));

        WebViewActivity plain = open(new Intent().putExtra("url", url).putExtra("key", "nokey"));
        // With key "nokey" the same URL loads unchanged.
        assertEquals(url, shadowOf(page(plain)).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageThenCloses() {
        WebViewActivity activity = open("https://shop.example/wap/index");
        ShadowWebView history = shadowOf(page(activity));
        // The shadow answers canGoBack as set here: with history, back calls goBack once; without
        // it, back finishes the screen.
        history.setCanGoBack(true);
        back(activity);
        assertEquals(1, history.getGoBackInvocations());

        history.setCanGoBack(false);
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterAPopupPageLoadsThePaySuccessPage() {
        WebViewActivity activity = open("https://shop.example/wap/order");
        // the page opens a window; its first link goes to the opener instead
        android.os.Message message = android.os.Message.obtain(new android.os.Handler(Looper.getMainLooper()));
        android.webkit.WebView.WebViewTransport transport = page(activity).new WebViewTransport();
        message.obj = transport;
        shadowOf(page(activity)).getWebChromeClient().onCreateWindow(page(activity), false, true, message);
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView popup = transport.getWebView();
        // The popup's client loads the link in the opener instead of itself.
        shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://shop.example/wap/pay");
        assertEquals("https://shop.example/wap/pay", shadowOf(page(activity)).getLastLoadedUrl());

        shadowOf(page(activity)).setCanGoBack(true);
        // Called directly with a null event, because the hardware back key takes this path rather
        // than the web_back button.
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(shadowOf(page(activity)).wasClearHistoryCalled());
        // The expected URL is the first page's address with "/paySuccess2" appended, and history
        // is cleared first.
        assertEquals("https://shop.example/wap/order/paySuccess2", shadowOf(page(activity)).getLastLoadedUrl());
    }

    @Test
    public void backFromThePayPageOfTheLoginPathGoesToTheMainScreen() {
        WebViewActivity activity = open(new Intent().putExtra("url", "http://portal.example/pay/index_app.php")
                .putExtra("from", "MainLoginActivity"));
        back(activity);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksLoadWithTheRefererThePageSet() {
        WebViewActivity activity = open("https://shop.example/wap/index");
        qz(activity).setReferer("https://shop.example/wap/");
        shadowOf(page(activity)).getWebViewClient().shouldOverrideUrlLoading(page(activity), "https://shop.example/wap/item");
        assertEquals("https://shop.example/wap/item", shadowOf(page(activity)).getLastLoadedUrl());
        // The referer set through the bridge is sent as the Referer header on the next link the
        // client loads.
        assertEquals("https://shop.example/wap/", shadowOf(page(activity)).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void weChartShareSendsTheServersPictureToWeChat() {
        install("com.tencent.mm");
        // The static api holder is cleared so the share builds its api afresh instead of reusing
        // one from an earlier test.
        WxApiHolder.wxApi = null;
        WebViewActivity activity = open("https://shop.example/wap/invite");
        qz(activity).weChartShare();
        settle();

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request is rebuilt from the intent's extras so that its image data and thumbnail can
        // be checked.
        req.fromBundle(sent.getExtras());
        WXImageObject image = (WXImageObject) req.message.mediaObject;
        assertTrue(image.imageData.length > 0);
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void weChartShareWithoutWeChatAsksToInstallIt() {
        WxApiHolder.wxApi = null;
        WebViewActivity activity = open("https://shop.example/wap/invite");
        qz(activity).weChartShare();
        settle();
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        // Without the package installed, only a toast is shown and no activity starts.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void moneyPayReachesEachPaymentAndEndsUnpaid() throws Exception {
        // Installs the package that the trade.precreate row expects to be opened.
        install("com.eg.android.AlipayGphone");
        AppTestSupport.quickPayService(app); // not yet connected: the first order waits for it
        // Each row gives msgType, the appPayRequest JSON, and the expected target: a class name
        // for an explicit intent, a package for a package-bound one, or null when nothing should
        // start.
        String[][] pays = {
                {"qmf.order", "{\"merchantId\":\"m1\",\"merchantUserId\":\"u1\",\"merOrderId\":\"o1\",\"amount\":\"100\",\"mobile\":\"1\","
                        + "\"sign\":\"s\",\"mode\":\"1\",\"notifyUrl\":\"n\",\"orderId\":\"o1\",\"signType\":\"MD5\"}", WelcomeActivity.class.getName()},
                {"wx.appPreOrder", "{\"appid\":\"wx1\"}", null},
                {"trade.precreate", "{\"qrCode\":\"https://qr.alipay.com/bax1\"}", "com.eg.android.AlipayGphone"},
                {"uac.appOrder", "{\"tn\":\"TN42\"}", null}};
        for (String[] pay : pays) {
            WebViewActivity activity = open("https://shop.example/wap/pay");
            // Cleared so the final check sees this round's toast and not the one from the previous
            // row.
            ShadowToast.reset();
            // merOrderId is "3194" plus the type; for example, "3194qmf.order" is later queried as
            // order_no "qmf.order", so the first four characters are dropped.
            qz(activity).moneyPay(new JSONObject().put("merOrderId", "3194" + pay[0])
                    .put("msgType", pay[0]).put("appPayRequest", pay[1]).toString());
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(pay[2], started == null ? null
                    : started.getComponent() != null ? started.getComponent().getClassName() : started.getPackage());
            // back from the payment: the order's status is asked a second later
            controller.pause().resume();
            // Runs the status request that the screen schedules one second after resuming.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
            List<StubServer.Request> requests = server.requests();
            // The status query must be the last request the server received.
            StubServer.Request last = requests.get(requests.size() - 1);
            assertEquals("/api/app/order_status", last.path);
            assertEquals(pay[0], last.get("order_no"));
            // The stub server answers unpaid, so every row ends with the same toast.
            assertEquals("订单未支付！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void signInAdVideoCountsTheAdView() {
        WebViewActivity activity = open("https://shop.example/wap/sign");
        // The bridge call records one ad view on the server and reloads the page once.
        qz(activity).toSignInAd();
        settle();
        assertEquals(1, server.account(ICCID).adViews);
        assertEquals(1, shadowOf(page(activity)).getReloadInvocations());
    }

    @Test
    public void rewardAdVideoShowsTheRewardDialog() {
        WebViewActivity activity = open("https://shop.example/wap/task");
        // The first argument shows up in the dialog's subtitle, and this call records no ad view
        // on the server.
        qz(activity).watchRewardAds(30, 2, "task");
        settle();
        assertTrue(activity.adDialog.isShowing());
        assertEquals("30积分", activity.adDialog.subtitleText.getText().toString());
        assertEquals(0, server.account(ICCID).adViews);
    }

    @Test
    public void copyYaoQingMaPutsTheInviteCodeOnTheClipboard() {
        // Written straight into the config_tongxun preferences, which the bridge copies from.
        app.getSharedPreferences("config_tongxun", Context.MODE_PRIVATE).edit().putString("invite_code", "QZ8812").commit();
        qz(open("https://shop.example/wap/invite")).copyYaoQingMa();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QZ8812", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tuiGuangYuanOpensTheLinkWithPhoneAndCard() {
        qz(open("https://shop.example/wap/my")).clickTuiGuangYuanBtn("http://portal.example/hd/tg.php");
        Intent next = shadowOf(app).getNextStartedActivity();
        // The bridge appends "?phone=" and "&iccid=" to the given link, for example
        // "...tg.php?phone=13800000001&iccid=89860000000000000001".
        assertEquals("http://portal.example/hd/tg.php?phone=" + PHONE + "&iccid=" + ICCID, next.getStringExtra("url"));
    }

    @Test
    public void zhuceJiHuoStoresCardAndPhoneAndOpensThePage() {
        WebViewActivity activity = open(new Intent().putExtra("url", "https://shop.example/wap/reg").putExtra("from", "MainLoginActivity"));
        // Spaces are stripped from the card, so "8986 0000 1111" is stored as "898600001111"; the
        // phone is stored as given.
        qz(activity).zhuceJiHuo("http://portal.example/pay/index_app.php", "8986 0000 1111", "13900000002");
        assertEquals("898600001111", app.getSharedPreferences("config_tongxun", 0).getString("iccid", null));
        assertEquals("13900000002", app.getSharedPreferences("config_tongxun", 0).getString("phone", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // The next screen opens the link with key "nokey", and the "from" extra is carried over.
        assertEquals("nokey", next.getStringExtra("key"));
        assertEquals("MainLoginActivity", next.getStringExtra("from"));
    }

    @Test
    public void changeCardStoresTheCardAndTellsTheScreens() {
        WebViewActivity activity = open("https://shop.example/wap/cards");
        started(activity, "https://elsewhere.example/ad");
        // The bridge compares the host of the last started page, so this call changes nothing and
        // posts no event.
        qz(activity).changeCard("89860000000000000008"); // a page on another host is not heard
        assertEquals(ICCID, app.getSharedPreferences("config_tongxun", 0).getString("iccid", null));
        started(activity, "https://shop.example/wap/cards");
        qz(activity).changeCard("89860000000000000009");
        assertEquals("89860000000000000009", app.getSharedPreferences("config_tongxun", 0).getString("iccid", null));
        // Only the call made from the screen's own host posted an event.
        assertEquals(1, events.size());
    }

    @Test
    public void longPressOnAnImageSavesIt() throws Exception {
        WebViewActivity activity = open("https://shop.example/wap/poster");
        // A long press on an image-type hit result pointing at the server's picture offers to save
        // it.
        shadowOf(page(activity)).setHitTestResult(ShadowWebView.createHitTestResult(
                android.webkit.WebView.HitTestResult.IMAGE_TYPE, server.url() + "/img/poster.png"));
        // the framework's WebView hands a long press to the page's renderer, which then calls the listener
        assertTrue(shadowOf(page(activity)).getOnLongClickListener().onLongClick(page(activity)));
        assertTrue(activity.popupMenu.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The first item of the popup list saves the image.
        activity.popupRecycler.getChildAt(0).performClick();
        // the picture is fetched and saved on a thread of its own
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast());
        File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is saved, in the app's external pictures directory, and it is not
        // empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void fileChooserHandsThePickedFileToThePage() {
        WebViewActivity activity = open("https://shop.example/wap/upload");
        // A one-element array lets the lambda hand back the value the page receives.
        Uri[][] picked = new Uri[1][];
        shadowOf(page(activity)).getWebChromeClient().onShowFileChooser(page(activity), value -> picked[0] = value, null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri file = Uri.parse("content://media/picked/1");
        // An OK result whose data is a single URI reaches the callback as an array holding just
        // that URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
    }
}
