/*
 * Drives the splash screen against the stub server with the network marked as up. The tests cover
 * the privacy dialog on first launch, permission results, the ad switch, a server that is down,
 * and the screen each case routes to. launch() builds the screen and answers its first requests.
 * route() then advances virtual time one second at a time, draining the server each time, until
 * the screen finishes. It returns the short class name of the screen it started.
 * agreedAndGranted() stores the agreement and grants both permissions, so no dialog is shown.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.PrivacyPolicyDialog;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    Application app;
    StubServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer();
        AppTestSupport.networkUp(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StubServer.settle();
        return activity;
    }

    /** Runs the splash's delays and replies until it routes on; returns the screen it opened. */
    String route(WelcomeActivity activity) {
        // At most twelve rounds of one virtual second each; the loop stops as soon as the screen
        // is finishing.
        for (int i = 0; i < 12 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            StubServer.settle();
        }
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // The short class name is relative to the app package, for example
        // ".activity.MainLoginActivity".
        return next.getComponent().getShortClassName();
    }

    void agreedAndGranted() {
        AppUtils.putBoolean(app, "isshowProtocol", true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstLaunchShowsThePrivacyDialogAndRefusingFinishes() {
        WelcomeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the agreement flag, the first dialog is the privacy dialog; refusing finishes
        // the screen and leaves the flag false.
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
        dialog.findViewById(R.id.button_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppUtils.getBoolean(app, "isshowProtocol", false));
    }

    @Test
    public void grantingThePermissionsStoresTheDeviceAndRoutesToLogin() {
        AppUtils.putBoolean(app, "isshowProtocol", true);
        WelcomeActivity activity = launch();
        // With the agreement stored, button_pay on the dialog that follows leads to a permission
        // request. The test grants the permissions and delivers the result by hand, because
        // Robolectric shows no system prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        // ANDROID_ID is set so its copy under "SMID" can be checked.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Both results are 0, which is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(activity.getRequestCode(), activity.getPermissions(), new int[]{0, 0});
        StubServer.settle();
        assertEquals("a1b2c3", AppUtils.getString(app, "SMID"));
        assertEquals(".activity.MainLoginActivity", route(activity));
    }

    @Test
    public void anInterruptedPermissionRequestCountsAsRefused() {
        AppUtils.putBoolean(app, "isshowProtocol", true);
        WelcomeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay).performClick();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Empty arrays are what an interrupted request delivers; the device id is not stored, yet
        // the screen still routes on.
        activity.onRequestPermissionsResult(activity.getRequestCode(), new String[0], new int[0]);
        StubServer.settle();
        assertEquals("", AppUtils.getString(app, "SMID"));
        assertEquals(".activity.MainLoginActivity", route(activity));
    }

    @Test
    public void laterLaunchSkipsTheDialogsAndRoutesWithAdsOff() {
        agreedAndGranted();
        // With a stored card, the splash routes to MainActivity rather than to the login entry.
        AppUtils.putString(app, "iccid", "89860000000000000001");
        server.setAds(false, "9");
        WelcomeActivity activity = launch();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(".activity.MainActivity", route(activity));
        // The ad switch from the server is stored as "0" under adv_enabled.
        assertEquals("0", AppUtils.getString(app, "adv_enabled"));
    }

    @Test
    public void aSplashAdOfEachPlatformShowsAndMovesOn() {
        agreedAndGranted();
        // Each code is one ad platform; after one virtual second the splash container must hold
        // that platform's view.
        for (String code : new String[]{"9", "10", "11"}) {
            server.setAds(true, code);
            WelcomeActivity activity = launch();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            StubServer.settle();
            assertTrue(code, activity.mSplashContainer.getChildCount() > 0);
            assertEquals(".activity.MainLoginActivity", route(activity));
        }
    }

    @Test
    public void aServerThatIsDownStillMovesOn() {
        agreedAndGranted();
        // Even with the server down, the splash still ends on the login entry.
        server.setDown(true);
        assertEquals(".activity.MainLoginActivity", route(launch()));
    }
}
