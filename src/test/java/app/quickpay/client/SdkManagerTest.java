/*
 * Drives SdkManager.handlePayRequest under Robolectric, with a PayServer running locally and a
 * QuickPayService from AppTestSupport. Type 03 must start the plug-in's WelcomeActivity with
 * payChannel 2; the test then builds that activity and waits for a service start carrying
 * pay_result. It hands that intent to QuickPayService.onStartCommand and checks the status, the
 * server's request count and the PayResultEvent count on EventBus. Type 02 for Alipay must start
 * nothing. AsyncTask work runs on a real thread pool, so the helpers poll the main looper and
 * sleep until results show up.
 */
package app.quickpay.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.event.PayResultEvent;
import com.qz.tongxun.AppTestSupport;
import app.pay.server.PayServer;

import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The app's pay path from SdkManager: the quick-pay service, the plug-in's entry screen and the
 * payment server stand-in, which refuses; and Alipay without its app, which ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    /**
     * This is the fixed order passed as request.json in both quick-pay tests.
     */
    private static final String ORDER = "{\"merchantId\":\"m1\",\"merchantUserId\":\"u1\",\"merOrderId\":\"o1\","
            + "\"amount\":\"100\",\"mobile\":\"13800000000\",\"sign\":\"s\",\"mode\":\"1\",\"notifyUrl\":\"n\","
            + "\"orderId\":\"o1\",\"signType\":\"MD5\"}";

    private Application app;
    private PayServer server;
    private QuickPayService service;
    /**
     * onPayResult fills this list from EventBus, and each test expects zero or one entry.
     */
    private final List<PayResultEvent> events = new ArrayList<>();
    /**
     * This cached pool is handed to ShadowPausedAsyncTask, so AsyncTask work runs on real threads
     * beside the test thread.
     */
    private final ExecutorService requests = Executors.newCachedThreadPool();

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The permission is granted up front, so any code under test that checks it finds it held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server = PayServer.start();
        service = AppTestSupport.quickPayService(app);
        // Registering this instance is what routes each posted PayResultEvent into events.
        EventBus.getDefault().register(this);
        // The executor is set in setUp, before any test starts a request.
        ShadowPausedAsyncTask.overrideExecutor(requests);
    }

    @After
    public void tearDown() throws Exception {
        // Requests still under way end here, not in the next test.
        server.holding = false;
        // The pool is shut down and given ten seconds only after holding is cleared, so released
        // requests can finish. Idling the main looper then runs whatever they posted before the
        // bus is unregistered.
        requests.shutdown();
        requests.awaitTermination(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        // The server stops last, once no request can still reach it.
        server.stop();
    }

    /** SdkManager "03" opens the entry screen through the bound service and returns its intent. */
    private Intent payThroughQuickPay() {
        SdkManager manager = SdkManager.getInstance(app);
        // Idling here runs any main-looper work that getInstance queued before the request is
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        PayRequest request = new PayRequest();
        request.type = "03";
        request.json = ORDER;
        manager.handlePayRequest(request);
        // This takes the first recorded activity start, which must be WelcomeActivity with
        // payChannel 2.
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("2", entry.getStringExtra("payChannel"));
        return entry;
    }

    /** Waits for the plug-in to hand its result to the quick-pay service, and delivers it. */
    private Bundle resultDelivered() throws InterruptedException {
        ShadowApplication shadow = shadowOf(app);
        Intent result = null;
        // The loop runs at most 200 rounds, and a round sleeps 25 ms only when no service was
        // started, so an idle wait lasts about 200 × 25 = 5000 ms at most.
        for (int i = 0; i < 200 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadow.getNextStartedService();
            // Service starts without pay_result are consumed and skipped without a sleep.
            if (started != null && started.hasExtra("pay_result")) {
                result = started;
            } else if (started == null) {
                Thread.sleep(25);
            }
        }
        assertNotNull("no result came back", result);
        // The intent is handed to the service by hand, because Robolectric records service starts
        // without running them.
        service.onStartCommand(result, 0, 1);
        return result.getBundleExtra("pay_result");
    }

    @Test
    public void quickPayIsRefusedByThePaymentServer() throws Exception {
        // setup() takes the entry screen through its lifecycle up to resumed.
        Robolectric.buildActivity(WelcomeActivity.class, payThroughQuickPay()).setup();

        Bundle result = resultDelivered();
        assertEquals("fail", result.getString("resultStatus"));
        assertEquals(PayServer.REFUSAL_TEXT, result.getString("resultInfo"));
        // Exactly one request reached the server, and exactly one PayResultEvent was posted for
        // the refusal.
        assertEquals(1, server.requests.size());
        assertEquals(1, events.size());
    }

    @Test
    public void cancelOnTheEntryScreenComesBackCancelled() throws Exception {
        // With holding set, the request stays under way, so the payment is still pending when
        // cancel is pressed.
        server.holding = true;
        WelcomeActivity entry = Robolectric.buildActivity(WelcomeActivity.class, payThroughQuickPay()).setup().get();
        // This polls up to 200 × 25 ms, about 5 s, for the request to reach the server, so cancel
        // is pressed while the request is under way.
        for (int i = 0; i < 200 && server.requests.isEmpty(); i++) {
            Thread.sleep(25);
        }
        entry.cancelButton.performClick();

        Bundle result = resultDelivered();
        assertEquals("cancel", result.getString("resultStatus"));
        // holding is cleared once the result is in, so the held request can end; tearDown clears
        // it again in any case.
        server.holding = false;
        assertEquals(1, events.size());
        // Cancelling must also close the entry screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void alipayWithoutItsAppStartsNoPayment() {
        SdkManager manager = SdkManager.getInstance(app);
        PayRequest alipay = new PayRequest();
        alipay.type = "02";
        // Type 02 carries only a QR code; the test expects no activity start, no event and no
        // server request.
        alipay.json = "{\"qrCode\":\"https://qr.example/abc\"}";
        manager.handlePayRequest(alipay);

        // No activity is started, because the Alipay app is absent in the test environment.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(events.isEmpty());
        assertTrue(server.requests.isEmpty());
    }
}
