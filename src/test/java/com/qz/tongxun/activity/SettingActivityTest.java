/*
 * Checks the settings screen against a stub server, with a user logged in and a contact number
 * stored before the screen is built. The tests cover clearing the cache, the push switch,
 * dialling, downloading an update and asking for the install permission, and logging out. click()
 * performs a click and then drains the server, so replies are in before assertions run. tearDown
 * resets the shadow package manager's install flag, because that flag outlives a single test.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.CookieManager;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.service.UpdateService;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppUtils;
import cn.jpush.android.api.JPushInterface;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    static final String ICCID = "89860000000000001111";
    Application app = RuntimeEnvironment.getApplication();
    StubServer server;
    SettingActivity activity;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.logIn(app, ICCID, "13900001111");
        // This number is what the dial test expects after "tel:".
        AppUtils.putString(app, "contact_phone", "4001234567");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Answers the requests the screen sent while it was being set up.
        StubServer.settle();
    }

    @After
    public void tearDown() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false); // the shadow keeps it from test to test
        AppTestSupport.stopServer();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        StubServer.settle();
    }

    @Test
    public void clearingTheCacheRemovesTheCookies() {
        // A cookie for some host makes the clearing visible: after confirming, getCookie must
        // return null.
        CookieManager.getInstance().setCookie("http://h5.app-host.example", "token=1");
        click(R.id.qchc_relative);
        // btn_ok confirms the clear-cache dialog; the screen then sets its clearCacheDialog field
        // back to null.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        assertNull(CookieManager.getInstance().getCookie("http://h5.app-host.example"));
        assertNull(activity.clearCacheDialog);
    }

    @Test
    public void pushSwitchStoresItsStateAndStopsPush() {
        // With nothing stored, the switch starts on; the read below defaults to true, so only an
        // explicit stored false passes.
        assertTrue(activity.pushSwitch.isChecked());
        activity.pushSwitch.performClick();

        assertFalse(AppUtils.getBoolean(app, "txyyzx_push_msg", true));
        assertTrue(JPushInterface.isPushStopped(app));
    }

    @Test
    public void contactNumberDials() {
        click(R.id.lxwm);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void newerVersionIsDownloadedThenAsksForTheInstallPermission() throws InterruptedException {
        // The server advertises version 99, so the update check finds a newer build.
        server.versionCode = 99;
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class).create();
        // Binding to UpdateService hands back this created instance's binder, so the screen talks
        // to the same service the test later drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class),
                service.get().onBind(new Intent()));
        click(R.id.jcgx_relative);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming starts the service with the download URL in the "url" extra; the test then
        // runs startCommand itself, because Robolectric does not run started services on its own.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(server.url() + "/download/tongxun.apk", started.getStringExtra("url"));
        service.withIntent(started).startCommand(0, 1);

        // The download runs off the main thread. The loop polls every 50 ms of real time for up to
        // ten seconds, idling the looper, until the screen clears its alertDialog field.
        long until = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        } while (activity.alertDialog != null && System.currentTimeMillis() < until);
        assertTrue(new File(UpdateService.downloadDir, "tongxun.apk").length() > 0);
        // The positive button of the alert shown after the download asks for the install
        // permission, which opens the unknown-sources settings page for a result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings screen answers RESULT_CANCELED even when the user turned the permission on.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The install view intent still appears after a cancelled result, so the screen goes by
        // canRequestPackageInstalls and not by the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void logoutClearsTheAccountAndOpensTheLoginEntry() {
        // The alias is set first so that its removal from JPush's preferences can be checked after
        // logout.
        JPushInterface.setAlias(app, 1, ICCID);
        click(R.id.tv_tcdl);

        // Logout leaves empty strings, not missing keys, for both the card and the phone.
        assertEquals("", AppUtils.getString(app, "iccid"));
        assertEquals("", AppUtils.getString(app, "phone"));
        assertEquals("", app.getSharedPreferences(JPushInterface.PREFS, 0).getString("alias", ""));
        assertTrue(activity.isFinishing());
        assertEquals(MainLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
