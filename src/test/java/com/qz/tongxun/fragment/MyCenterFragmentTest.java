/*
 * Tests the My tab without the shared main-screen base. setUp starts the test server and logs in a
 * fixed card. It sets the balance and points before MainActivity is built, so the first load shows
 * them. It then taps the ll_my tab and takes the fragment at index 4. Helpers read a TextView's
 * text, or tap a row with the clock moved ahead and return the activity that tap started. tearDown
 * winds the activity down before stopping the server.
 */
package com.qz.tongxun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.AppMessageListActivity;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MyAccountActivity;
import com.qz.tongxun.activity.MyConvertedActivity;
import com.qz.tongxun.activity.SettingActivity;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import ad.banner.third.TitledConfirmDialog;
import app.home.listeners.MyCenterRefreshListener;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MyCenterFragmentTest {

    private static final String ICCID = "89860011112222333344";
    private final Application app = RuntimeEnvironment.getApplication();
    private Account account;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private MyCenterFragment my;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        account = AppTestSupport.logIn(app, ICCID, "13800000000");
        // Set before the activity is built, so the first load shows 66.60 and 1234, as the asserts
        // expect.
        account.balance = "66.60";
        account.points = 1234;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets the loads started during setup finish before the tab switch; the second settle does
        // the same for the My tab's own loads.
        StubServer.settle();
        main.findViewById(R.id.ll_my).performClick();
        StubServer.settle();
        // Index 4 of main.fragments holds the My tab; the cast fails if that order changes.
        my = (MyCenterFragment) main.fragments.get(4);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy(); // stops the Home tab's timers
        AppTestSupport.stopServer();
    }

    private String text(int id) {
        return ((TextView) my.getView().findViewById(id)).getText().toString();
    }

    /** Taps a view of the tab as a user would (a second apart, so no tap counts as a double tap). */
    private Intent tap(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        my.getView().findViewById(id).performClick();
        StubServer.settle();
        // Returns null when the tap started nothing; callers that read the component expect a
        // screen to have opened.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheAccountFromTheServer() {
        assertEquals("66.60", text(R.id.yue));
        assertEquals("1234", text(R.id.tv_jinbi));
        assertEquals("2", text(R.id.tv_message_count));
        assertEquals("通讯用户", text(R.id.name));
        assertEquals(View.INVISIBLE, my.getView().findViewById(R.id.fxgl_linear).getVisibility());
        assertEquals(1, my.banner_linear.getChildCount()); // the banner ad

        account.balance = "10.00"; // a pull reloads it
        // onRefresh is called directly with the layout already refreshing, as a pull leaves it;
        // after the reload the tab must show the new balance and turn refreshing off.
        my.swipe_ly.setRefreshing(true);
        new MyCenterRefreshListener(my).onRefresh();
        StubServer.settle();
        assertEquals("10.00", text(R.id.yue));
        assertFalse(my.swipe_ly.isRefreshing());
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(MyAccountActivity.class.getName(), tap(R.id.audioImage).getComponent().getClassName());
        assertEquals(AppMessageListActivity.class.getName(), tap(R.id.wdxx_relative).getComponent().getClassName());
        assertEquals(MyConvertedActivity.class.getName(), tap(R.id.ll_my_converted).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(R.id.sz_linear).getComponent().getClassName());
        Intent web = tap(R.id.wlcx_linear);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The logistics link uses a fixed host with phone and card number as query values, while
        // the buy and real-name links are built on the server's URL.
        assertEquals("http://app.example/h5/wuliu.html?phone=13800000000&iccid=" + ICCID, web.getStringExtra("url"));
        assertEquals(AppTestSupport.server.url() + "/h5/buy.html", tap(R.id.goumaixinka_linear).getStringExtra("url"));
        assertEquals(AppTestSupport.server.url() + "/h5/realname.html", tap(R.id.shimingrenzheng_linear).getStringExtra("url"));

        tap(R.id.chongqikapian_linear);
        // The restart row opens a confirm dialog, and its ok button sends one restart to the
        // account.
        TitledConfirmDialog confirm = (TitledConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.okButton.performClick();
        StubServer.settle();
        assertEquals(1, account.restarts);
        my.loadingDialog.getTimer().cancel(); // its restart polling would reach the next test
    }

    @Test
    public void avatarOpensTheStoredAccount() {
        // Builds the account screen from the very intent the avatar tap started, so it reads the
        // account as this login left it: name, card number and balance.
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, tap(R.id.audioImage)).setup().get();
        String info = ((TextView) account.findViewById(R.id.account_info)).getText().toString();
        assertTrue(info, info.contains("通讯用户") && info.contains(ICCID) && info.contains("66.60"));
    }

    @Test
    public void carouselShowsTheActivitiesAndOpensTheLink() {
        assertEquals(2, my.banner.getChildCount());
        assertEquals("新人专享", text(R.id.hd_title));
        // The clock moves first so the banner click is not taken as a repeat of an earlier tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        my.banner.getChildAt(0).performClick();
        String account = "phone=13800000000&iccid=" + ICCID;
        // Both links append the same phone and card query to a path under the server's URL.
        assertEquals(AppTestSupport.server.url() + "/h5/act0.html?" + account, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        assertEquals(AppTestSupport.server.url() + "/h5/acts.html?" + account, tap(R.id.tv_morehd).getStringExtra("url"));
    }
}
