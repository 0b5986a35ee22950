package com.qz.tongxun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static final String PHONE = "13900001111";
    Context app = RuntimeEnvironment.getApplication();
    StubServer server;
    ActivityController<LoginActivity> controller;
    LoginActivity activity;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppUtils.putBoolean(app, "net_used", true);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        AppTestSupport.stopServer();
    }

    void requestCode() {
        activity.edPhone.setText(PHONE);
        activity.tvHuoqu.performClick();
        StubServer.settle();
    }

    void login(String code) {
        activity.edCode.setText(code);
        activity.findViewById(R.id.tv_login).performClick();
        StubServer.settle();
    }

    @Test
    public void wrongCodeStaysWithTheServersMessage() {
        requestCode();
        login(server.lastCode(PHONE).equals("000000") ? "111111" : "000000");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused login leaves the iccid preference empty.
        assertEquals("", AppUtils.getString(app, "iccid"));
    }

    @Test
    public void emptyPhoneAsksForItAndSendsNothing() {
        login("123456");

        assertEquals(activity.getString(R.string.ed_phone), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The empty phone is caught before any request goes out.
        assertEquals(0, server.requests().size());
    }

    @Test
    public void codeButtonCountsDownAndComesBack() throws InterruptedException {
        requestCode();
        waitFor(() -> activity.tvHuoqu.getText().toString().equals("60"));
        // Writes the count the timer reads, so once 60 has shown only two ticks remain before
        // countdownTimer becomes null and the label returns to "获取".
        activity.countdown[0] = 2;
        waitFor(() -> activity.countdownTimer == null);
        assertEquals("获取", activity.tvHuoqu.getText().toString());
    }

    /**
     * Polls every 50 ms of real time for at most ten seconds, idling the main looper each time so
     * ticks posted to it run; the final assertion fails if the time ran out first.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
