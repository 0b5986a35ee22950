package com.qz.tongxun.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import app.util.AppUtils;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base of the main screen's tests: the server stand-in with a card logged in, and the main screen
 * opened the way the app opens it (with a card logged in the splash routes to MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreen {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected StubServer server;
    protected Account account;
    final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the server stand-in and logs this card in, with the network up. */
    protected void logIn(String iccid, String phone) {
        server = AppTestSupport.startServer();
        account = AppTestSupport.logIn(app, iccid, phone);
        AppTestSupport.networkUp(app);
    }

    /** Closes the screens, which stops their timers and leaves the event bus to the next test. */
    @After
    public void closeScreensAndStopServer() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        AppTestSupport.stopServer();
    }

    protected MainActivity open() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        screens.add(Robolectric.buildActivity(WelcomeActivity.class).setup());
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            settle();
            next = shadowOf(app).getNextStartedActivity();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        screens.add(main);
        settle();
        return main.get();
    }

    /** Runs the replies of the stand-in server and half a second of the main looper. */
    public static void settle() {
        StubServer.settle();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        StubServer.settle();
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** The class name of the screen the app started last. */
    protected String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }
}
