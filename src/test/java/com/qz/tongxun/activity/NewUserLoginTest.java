/*
 * Drives a fresh install from the splash screen to the Home tab using Robolectric and a stub
 * server. Each step follows the intent the previous screen started and builds that screen with a
 * real controller. settle() alternates between draining the stub server and the main looper, so
 * server replies and the work they post both run. Every controller built along the way goes into
 * the static opened list. tearDown pauses, stops and destroys those controllers, then stops the
 * server.
 */
package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;


/** A new user on a fresh install: privacy agreed, permission step skipped, login by SMS code, Home tab. */
@RunWith(RobolectricTestRunner.class)
public class NewUserLoginTest {
    static final String PHONE = "13900003333";
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Static, so it is shared by every test in the class; tearDown clears it after each test so a
     * later test never tears down a controller twice.
     */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        opened.forEach(screen -> screen.pause().stop().destroy()); // stops the Home tab's timers
        opened.clear();
        AppTestSupport.stopServer();
    }

    static void settle() {
        // The server is drained before and after the idle because a reply can post main-thread
        // work that sends another request, and that request must be answered before callers
        // assert.
        StubServer.settle();
        // Advances the main looper's clock by five seconds, running delayed tasks that fall due,
        // such as splash delays and timers.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        StubServer.settle();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Makes up to five rounds. Each round drains every queued intent of the source screen and
        // then settles, so delayed navigation gets a chance to start; after the fifth round
        // without a match the test fails.
        for (int round = 0; round < 5; round++) {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents with no component, and intents for other classes, are consumed here and
                // lost, so a caller can't look for them afterwards.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    // setup() runs create, start and resume with the started intent, so its extras
                    // reach the new screen as they would on a device.
                    ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
                    opened.add(screen);
                    T activity = screen.get();
                    settle();
                    return activity;
                }
            }
            settle();
        }
        throw new AssertionError(type.getSimpleName() + " not opened");
    }

    static boolean shows(View view, String text) {
        // A matching TextView counts only if isShown(), meaning it and all its ancestors are
        // visible; a hidden match returns false and the search goes on in its siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void newUserLogsInAndReachesHome() {
        StubServer server = AppTestSupport.startServer();
        AppTestSupport.networkUp(app);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settle();
        // button_pay on the first dialog agrees to the privacy terms.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pay).performClick();
        settle();
        // button_cancel on the dialog that follows skips the permission step.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel).performClick();
        settle();

        MainLoginActivity entry = next(welcome, MainLoginActivity.class);
        entry.findViewById(R.id.tv_main_login).performClick();
        LoginActivity login = next(entry, LoginActivity.class);
        login.edPhone.setText(PHONE);
        login.tvHuoqu.performClick();
        settle();
        // The code is read from the stub server's record of the last SMS code it issued for PHONE,
        // so the test needs no fixed code.
        login.edCode.setText(server.lastCode(PHONE));
        login.findViewById(R.id.tv_login).performClick();
        settle();

        // Stops the login screen's countdown timer before next() advances the looper clock again
        // in five-second steps.
        login.countdownTimer.cancel();
        MainActivity main = next(login, MainActivity.class);
        // The login entry screen must have finished itself once login succeeded.
        assertTrue(entry.isFinishing());
        // Home must visibly show the card number the server holds for this phone.
        assertTrue(shows(main.getWindow().getDecorView(), server.account(PHONE).iccid));
        assertEquals(server.account(PHONE).inviteCode, AppUtils.getString(app, "invite_code"));
    }
}
