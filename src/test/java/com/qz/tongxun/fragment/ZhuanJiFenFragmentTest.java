/*
 * Tests the points tab: each test opens the main screen, taps ll_jifen and drives
 * ZhuanJiFenFragment, with points starting at 100. The asked helper scans the server's recorded
 * requests. That lets a test check that the doubling reached /api/app/checkin2 with the right
 * point value, not only that the total grew.
 */
package com.qz.tongxun.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.MainActivity;
import com.qz.tongxun.activity.MainScreen;
import com.qz.tongxun.activity.WebViewActivity;
import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.stubserver.Account;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

public class ZhuanJiFenFragmentTest extends MainScreen {
    @Before
    public void setUp() {
        logIn("89860000000000000003", "13800000003");
    }

    ZhuanJiFenFragment openPoints() {
        MainActivity main = open();
        click(main.findViewById(R.id.ll_jifen));
        return (ZhuanJiFenFragment) main.currentFragment;
    }

    /**
     * True when any recorded request to path carries key with exactly value; the order and number
     * of requests do not matter.
     */
    boolean asked(String path, String key, String value) {
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path) && request.get(key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void checkInFromTheGridAndDoubleItByVideo() {
        server.setAds(true, "10"); // the video of each platform pays: GDT here, Baidu below, Pangle on Home
        ZhuanJiFenFragment points = openPoints();
        assertEquals("100", points.point.getText().toString());
        assertEquals(7, points.qiandao_recycle.getAdapter().getItemCount());
        TextView today = points.qiandao_recycle.getChildAt(0).findViewById(R.id.one);
        assertEquals("可签到", today.getText().toString());

        // The first grid cell is today; its check-in adds 10, and the doubling sends point=10 to
        // checkin2: 110 + 10 = 120.
        click(points.qiandao_recycle.getChildAt(0));
        assertEquals(110, account.points);
        click(points.qianDaoDialog.confirmLayout); // 金币翻倍: a video, then checkin2
        settle();
        assertTrue(asked("/api/app/checkin2", "point", "10"));
        assertEquals(120, account.points);
    }

    @Test
    public void aDailyTaskRewardReachesCheckin2AfterTheVideo() {
        server.setAds(true, "11");
        // A stored check-in for today's date in Asia/Shanghai marks the daily check-in task as
        // done, so its reward can be claimed.
        account.checkins.add(LocalDate.now(ZoneId.of("Asia/Shanghai")));
        ZhuanJiFenFragment points = openPoints();
        // Group "日常任务" is open: its first task (the check-in, done) can be claimed.
        TextView claim = points.expandableListview.getChildAt(1).findViewById(R.id.tv_daily_child_status);
        assertEquals("领取", claim.getText().toString());
        click(claim);
        // The task pays 20 (100 + 20 = 120), and its doubling sends point=20, giving 140.
        assertEquals(120, account.points);
        click(((CountdownDialog) ShadowDialog.getLatestDialog()).confirmLayout); // 金币翻倍
        settle();
        assertTrue(asked("/api/app/checkin2", "point", "20"));
        assertEquals(140, account.points);
    }

    @Test
    public void eachHotActivityGoesWhereItsTypeSays() {
        ZhuanJiFenFragment points = openPoints();
        click(points.hotActRecycle.getChildAt(0)); // H5 page
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith(server.url() + "/h5/invite.html?iccid=89860000000000000003"));

        click(points.hotActRecycle.getChildAt(1)); // zero-buy list
        assertEquals(ZeroBuyListActivity.class.getName(), nextScreen());

        click(points.hotActRecycle.getChildAt(2)); // a video, then the floating score
        settle();
        assertEquals(115, account.points);
        // Every tapped hot activity must be flagged as clicked on the account, whatever its type.
        for (Account.Hot hot : account.hots) {
            assertTrue(hot.clicked);
        }
    }
}
