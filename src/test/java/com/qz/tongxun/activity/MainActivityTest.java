/*
 * Tests the main screen, opened through the splash by MainScreen with a card logged in: the tab
 * bar and its dots, exiting with two back presses, and the update flow from the notice dialog
 * through the download to the install permission. Server fields are set before open() so the first
 * replies already carry them.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;


import com.qz.tongxun.R;
import com.qz.tongxun.fragment.BaseFragment;
import com.qz.tongxun.fragment.HomeFragment;
import com.qz.tongxun.fragment.KeFuFragment;
import com.qz.tongxun.fragment.MyCenterFragment;
import com.qz.tongxun.fragment.ZhuanJiFenFragment;
import com.qz.tongxun.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainActivityTest extends MainScreen {
    @Before
    public void setUp() {
        logIn("89860000000000000001", "13800000001");
    }

    @After
    public void forbidInstallsAgain() {
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false); // the shadow keeps it from test to test
    }

    @Test
    public void tabsSwitchAndShowTheirDots() {
        server.kefuRemind = true;
        MainActivity main = open();
        // Hot activities nobody opened yet raise the My tab's dot; the service tab has news.
        assertEquals(View.VISIBLE, main.red_image.getVisibility());
        assertEquals(View.VISIBLE, main.point.getVisibility());

        // Tab ids paired with the fragment each shows; the shop and service tabs both show
        // KeFuFragment. After each click only the current fragment is visible.
        int[] tabs = {R.id.ll_jifen, R.id.ll_shop, R.id.ll_kefu, R.id.ll_my, R.id.ll_home};
        Class<?>[] shown = {ZhuanJiFenFragment.class, KeFuFragment.class, KeFuFragment.class,
                MyCenterFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(shown[i], main.currentFragment.getClass());
            for (BaseFragment fragment : main.fragments) {
                assertEquals(fragment == main.currentFragment, fragment.isVisible());
            }
        }
        // The fragment at index 3 carries "kefu" as its "from" argument.
        assertEquals("kefu", main.getFragment(3).getArguments().getString("from"));
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The same ACTION_DOWN event both times: the first only shows the toast, the second
        // finishes the screen.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Version 99 is taken as newer, so open() ends with the notice dialog showing.
        server.versionCode = 99;
        MainActivity main = open();
        assertTrue(main.noticeDialog.isShowing());

        // Robolectric starts no service by itself: the system's part of binding UpdateService.
        Intent intent = new Intent(app, UpdateService.class).putExtra("url", main.versionBean.getData().getPath());
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(intent));

        click(main.noticeDialog.confirmButton);
        assertTrue(main.progressBar != null); // the download dialog came up
        File apk = new File(UpdateService.downloadDir, "tongxun.apk");
        // Waits up to 20 rounds of 100 ms plus a settle each, until the download ends and
        // alertDialog goes back to null.
        for (int i = 0; i < 20 && main.alertDialog != null; i++) {
            Thread.sleep(100);
            settle();
        }
        assertTrue(apk.length() > 0);
        assertEquals(null, main.alertDialog);

        // Installing needs the unknown-sources permission first.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button opens the unknown-sources settings for a result.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings screen answers RESULT_CANCELED even when the user turned the permission on.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The install intent still follows a RESULT_CANCELED, so it is the permission set just
        // above, not the result code, that lets it go ahead.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // An ACTION_VIEW intent typed as an Android package archive hands the file to the
        // installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
