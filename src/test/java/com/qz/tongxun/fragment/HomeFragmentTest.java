/*
 * Robolectric tests of the Home tab: each test logs in one card, opens the main screen on
 * HomeFragment, drives it through its views and checks both the screen and the shared account. The
 * account's points start at 100, and the asserts trace fixed amounts on top of that: check-in 10,
 * the doubling video another 10, a bubble 20, a hot activity 15 and timed points 20. Most actions
 * are followed by settle() before asserting. Tests that wait on a real-clock countdown sleep
 * first. Dialogs, ad videos and started activities are read through the fragment's fields and
 * Robolectric shadows.
 */
package com.qz.tongxun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MainScreen;
import com.qz.tongxun.activity.MessageDetailActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.stubserver.StubServer;

import ad.banner.third.LoadingDialog;
import app.helper.ApiRequests;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends MainScreen {
    @Before
    public void setUp() {
        // Runs before every test, so each test sees this card number and phone, which the account
        // and link asserts below repeat.
        logIn("89860000000000000002", "13800000002");
    }

    /**
     * Returns the current fragment right after opening, which is the Home tab; the cast fails if
     * another tab is shown.
     */
    HomeFragment openHome() {
        MainActivity main = open();
        return (HomeFragment) main.currentFragment;
    }

    @Test
    public void showsTheAccount() {
        HomeFragment home = openHome();
        assertEquals("89860000000000000002", home.tvCardNumber.getText().toString());
        // Nothing is changed before opening, so these values are the account's defaults as loaded
        // on open.
        assertEquals("8.50GB", home.tvShengyuLiuliang.getText().toString());
        assertEquals("20.00", home.tvBalanceMoney.getText().toString());
        assertEquals("正常", home.tvCardStatus.getText().toString());
        // The marquee holds two views; the click test below opens the one on show, whose id extra
        // is 2.
        assertEquals(2, home.marqueeView.getChildCount());
    }

    @Test
    public void cardNumberCopiesAndShortcutsOpenTheirPages() {
        HomeFragment home = openHome();
        // The copy action puts the card number, not the phone, in the first item of the primary
        // clip.
        click(home.rootLayout.findViewById(R.id.tv_copy_number));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("89860000000000000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The top-up link carries phone and card number as query values on its own fixed host,
        // unlike the real-name link below, which is built on server.url().
        click(home.rootLayout.findViewById(R.id.btn_chongliuliang));
        assertEquals("http://h5.app-host.example/h5/payIndex.html?phone=13800000002&iccid=89860000000000000002",
                shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        click(home.marqueeView); // the message on show
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }

    @Test
    public void aCardWithoutRealNameIsSentToTheRealNamePage() {
        // Set before opening, so the account loaded on open already lacks real-name status and the
        // tab raises its tip at once.
        account.realName = "未认证";
        HomeFragment home = openHome();
        assertTrue(home.alertDialog.isShowing());
        assertEquals("立即处理", home.alertDialog.okButton.getText().toString());
        click(home.alertDialog.okButton);
        assertEquals(server.url() + "/h5/realname.html", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aTipClosedWithBackGivesWayToTheNextOne() {
        account.realName = "未认证";
        HomeFragment home = openHome();
        // cancel() closes the tip as the back key would, without pressing its button; the
        // card-reset click must then show its own tip through the same alertDialog field.
        home.alertDialog.cancel();
        click(home.rootLayout.findViewById(R.id.btn_card_reset));
        assertEquals(app.getString(R.string.contact_card_back), home.alertDialog.titleText.getText().toString());
    }

    @Test
    public void checkInAddsPointsTheVideoDoublesThemAndASecondIsRefused() {
        HomeFragment home = openHome();
        click(home.tvQiandao);
        // Check-in adds 10 to the starting 100, and tvQiandao switches to the prize link.
        assertEquals(110, account.points);
        assertEquals("去抽奖", home.tvQiandao.getText().toString());

        click(home.checkinDialog.confirmLayout); // 金币翻倍: a video, then checkin2
        settle();
        // The doubling pays the same 10 again: 110 + 10 = 120.
        assertEquals(120, account.points);

        // Checked in, the button opens the prize page; the server refuses another check-in.
        click(home.tvQiandao);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The check-in request is called directly, because tvQiandao no longer sends one; the
        // server's refusal arrives as a toast and the points stay at 120.
        ApiRequests.checkIn(home.activity, home);
        settle();
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertEquals(120, account.points);
    }

    @Test
    public void aVideoAskedForBeforeItLoadedPlaysOnceItLoads() {
        HomeFragment home = openHome();
        click(home.tvQiandao);
        // A new video ad's reply arrives and 金币翻倍 is clicked before that video has loaded.
        ApiRequests.getGalleries(home.activity, "EXCITATIONVIDEO", home);
        AppTestSupport.awaitCalls();
        // awaitCalls lets the ad reply come back, and runOneTask runs only the first queued
        // main-thread task, so the reply is handled but the video has not loaded when the click
        // comes.
        shadowOf(Looper.getMainLooper()).runOneTask();
        home.checkinDialog.confirmLayout.performClick();
        // With no video ready, the click shows the loading dialog; settle then lets the video
        // load, play and pay the doubling.
        assertTrue(LoadingDialog.instance.isShowing());
        settle();
        assertEquals(120, account.points);
        assertNull(LoadingDialog.instance); // dismissed
    }

    @Test
    public void anUnknownAdPlatformShowsNoAdAndItsVideoPaysNothing() {
        // Ads are on with platform code 7, which the tab does not recognize, so no banner view is
        // added and the doubling pays nothing beyond the check-in's 10.
        server.setAds(true, "7");
        HomeFragment home = openHome();
        assertEquals(0, ((ViewGroup) home.homebanner_linear.findViewById(R.id.layout_container)).getChildCount());
        click(home.tvQiandao);
        click(home.checkinDialog.confirmLayout);
        assertEquals(110, account.points);
    }

    @Test
    public void collectingABubbleAddsItsPointsAndRemovesIt() {
        HomeFragment home = openHome();
        assertEquals(View.VISIBLE, home.rlJinbi2.getVisibility());
        click(home.rlJinbi2);
        assertEquals(120, account.points);
        // rlJinbi2 is bubble index 1 in account.bubbles; collecting it sets that entry's third
        // value to 0: 100 + 20 = 120.
        assertEquals(0, account.bubbles.get(1)[2]);
        assertEquals(View.GONE, home.rlJinbi2.getVisibility());
    }

    @Test
    public void aBubbleClickBeforeTheBubblesArriveDoesNothing() {
        // With no bubbles on the account, nothing is bound to rlJinbi1, so the click must not
        // reach /api/app/handlebubble.
        account.bubbles.clear();
        HomeFragment home = openHome();
        click(home.rlJinbi1);
        for (StubServer.Request request : server.requests()) {
            assertTrue(!request.path.equals("/api/app/handlebubble"));
        }
    }

    @Test
    public void aHotActivityPlaysAVideoThenPaysTheFloatingScore() {
        HomeFragment home = openHome();
        // Three hot activities are listed; the first plays a video and then pays 15: 100 + 15 =
        // 115.
        assertEquals(3, home.hotActivityAdapter.getItemCount());
        click(home.guanggaoRecycleView.getChildAt(0));
        settle();
        assertEquals(115, account.points);
    }

    @Test
    public void timedPointsAreClaimedAfterTheCountdown() throws Exception {
        HomeFragment home = openHome();
        // The next timed points are due in two seconds.
        account.intervalAt = System.currentTimeMillis() / 1000 + 2;
        ApiRequests.getScoreInterval(home.activity, home);
        Thread.sleep(1100);
        settle();
        // After 1.1 s about one second remains, so the text reads 00:00:0 and a digit, and a claim
        // pays nothing yet.
        assertTrue(home.tvBottomDaojishi.getText().toString().startsWith("00:00:0"));
        click(home.ivXuanfuJifen); // not yet
        assertEquals(100, account.points);
        // 1.1 + 2.5 = 3.6 s is past the 2 s due time, so the button reads 领取; a claim then pays 20
        // (120), and the doubling another 20 (140).
        Thread.sleep(2500);
        settle();
        assertEquals("领取", home.tvBottomDaojishi.getText().toString());
        click(home.ivXuanfuJifen);
        assertEquals(120, account.points);
        click(home.checkinDialog.confirmLayout); // 金币翻倍: a video, then checkin2
        settle();
        assertEquals(140, account.points);
    }

    @Test
    public void theMusicAppBannerDownloadsTheAppAndOpensTheInstaller() {
        HomeFragment home = openHome();
        assertEquals(View.VISIBLE, home.download.getVisibility());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app's own download then gets id 1, the first id on a device, which the request
        // lookup and the completion broadcast below both use.
        downloads.enqueue(new DownloadManager.Request(Uri.parse("https://download.example/other.apk"))); // Robolectric counts download ids from 0, a device from 1
        click(home.download);
        assertEquals(server.url() + "/download/music.apk", shadowOf(shadowOf(downloads).getRequest(1)).getUri().toString());

        // On a device the public folders lie in the external storage, where FileProvider's "external" root is.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toPath().getParent());
        // Reports download 1 as finished; the install intent must then point at music.apk under
        // Download/mydownload through the app's FileProvider.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        settle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.qz.tongxun.fileprovider/external/Download/mydownload/music.apk", install.getData().toString());
    }

    @Test
    public void restartingTheCardPostsChongqi() throws Exception {
        HomeFragment home = openHome();
        click(home.rootLayout.findViewById(R.id.btn_card_reset));
        click(home.alertDialog.okButton);
        Thread.sleep(300);
        settle();
        assertTrue(home.loadingDialog.isShowing());
        assertEquals(1, account.restarts);
        // The loading dialog's timer keeps running after the test; cancelling it keeps that
        // polling out of later tests.
        home.loadingDialog.getTimer().cancel();
    }
}
