package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.qz.tongxun.AppTestSupport;
import com.qz.tongxun.R;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppUtils.putBoolean(app, "net_used", true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    MainLoginActivity open() {
        MainLoginActivity activity = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        // Lets the version check's reply arrive before a test looks for its dialog.
        StubServer.settle();
        return activity;
    }

    @Test
    public void entryLeadsToLoginAndToTheRegistrationPage() {
        MainLoginActivity activity = open();
        activity.findViewById(R.id.tv_main_login).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call sees the
        // registration page's intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_main_register).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("MainLoginActivity", page.getStringExtra("from"));
        assertTrue(page.getStringExtra("url").startsWith("https://")); // the page that stores the account
    }

    @Test
    public void newerVersionOffersTheDownload() {
        server.versionCode = 99;
        MainLoginActivity activity = open();
        // The latest dialog is the update notice; confirming starts the download service.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals(server.url() + "/download/tongxun.apk", shadowOf(app).getNextStartedService().getStringExtra("url"));
        assertTrue(activity.alertDialog.isShowing());
    }
}
