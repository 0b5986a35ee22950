/*
 * Tests how WXEntryActivity handles a mini-program pay reply, whose extMsg JSON sets the status
 * text and result icon. errCode 0000 shows errStr with the success icon. errCode 1001 with an
 * empty errStr shows a fixed failure text and the fail icon. The test class subscribes to EventBus
 * to count the CloseEvent sent when the back button closes the screen. setUp resets shared statics
 * and prepares the quick-pay service, because building the screen goes through SdkManager.
 */
package com.qz.tongxun.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.qz.tongxun.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.event.CloseEvent;
import com.qz.tongxun.AppTestSupport;
import app.quickpay.client.QuickPayServiceManager;
import app.quickpay.client.SdkManager;

/** The WeChat mini-program's pay result, as the WeChat SDK hands it to WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Counts the CloseEvents received while this test instance is registered.
     */
    int closed;

    @Subscribe
    public void onClose(CloseEvent event) {
        closed++;
    }

    static WXLaunchMiniProgram.Resp reply(String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = extMsg;
        return resp;
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
        // the screen asks SdkManager, which binds the quick-pay service
        AppTestSupport.quickPayService(RuntimeEnvironment.getApplication());
        // Cleared so that no manager from an earlier test is reused.
        QuickPayServiceManager.instance = null;
    }

    @Test
    public void paidReplyShowsItsTextAndBackClosesTheScreen() {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
        WXEntryActivity activity = controller.get();
        activity.onResp(reply("{\"errCode\":\"0000\",\"errStr\":\"支付成功\"}"));
        assertEquals("支付成功", activity.statusText.getText().toString());
        assertEquals(R.drawable.img_pay_success, shadowOf(activity.resultIcon.getDrawable()).getCreatedFromResId());

        // Registered only around the back tap and destroy, so exactly one CloseEvent from that
        // path is counted.
        EventBus.getDefault().register(this);
        activity.findViewById(R.id.pay_back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Destroyed before unregistering, so an event posted on destroy still counts.
        controller.destroy();
        EventBus.getDefault().unregister(this);
        assertEquals(1, closed);
    }

    @Test
    public void failedReplyWithoutTextSaysPaymentFailed() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        activity.onResp(reply("{\"errCode\":\"1001\",\"errStr\":\"\"}"));
        assertEquals("支付失败！", activity.statusText.getText().toString());
        assertEquals(R.drawable.img_pay_fail, shadowOf(activity.resultIcon.getDrawable()).getCreatedFromResId());
    }
}
