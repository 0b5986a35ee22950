package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.banner.third.LoadingDialog;

/** The ad views with each platform code "adv/galleries" can name: 9 Pangle, 10 GDT, 11 Baidu. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /** A screen to host the ads until the app's own screens compile. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.banner_ad_layout;
        }
    }

    Host host;
    int rewards;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view, or one inside it, is a stand-in ad's placeholder. */
    public static boolean showsAd(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("AD")) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsAd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void rewardVideoReachesTheRewardCallbackOnEachPlatform() {
        for (String code : new String[]{"9", "10", "11"}) {
            rewards = 0;
            RewardVideoView video = new RewardVideoView(host, code, "slot", () -> rewards++);
            idle();
            video.show();
            idle();
            assertEquals("platform " + code, 1, rewards);
        }
    }

    @Test
    public void rewardVideoAskedForBeforeItLoadedPlaysOnceAndHidesTheLoading() {
        for (String code : new String[]{"9", "10", "11"}) {
            rewards = 0;
            new RewardVideoView(host, code, "slot", () -> rewards++).show();
            assertTrue(LoadingDialog.instance.isShowing());
            idle();
            assertEquals("platform " + code, 1, rewards);
            assertFalse(LoadingDialog.instance != null && LoadingDialog.instance.isShowing());
        }
    }

    @Test
    public void bannerShowsItsPlaceholderInItsContainer() {
        for (String code : new String[]{"9", "10", "11"}) {
            AdBannerView banner = new AdBannerView(host, code, "slot", 1);
            idle();
            assertTrue("platform " + code, showsAd(banner.container));
        }
    }

    @Test
    public void fullScreenVideoReportsCompleteThenClose() {
        StringBuilder events = new StringBuilder();
        FullScreenVideoView video = new FullScreenVideoView(host, "9", "slot", new FullScreenVideoView.FullScreenCallback() {
            public void onVideoComplete() { events.append("complete "); }
            public void onAdClose() { events.append("close"); }
            public void onSkipped() { events.append("skipped "); }
        });
        idle();
        video.show();
        idle();
        assertEquals("complete close", events.toString());
    }

    @Test
    public void unknownPlatformCodeShowsNoAd() {
        AdBannerView banner = new AdBannerView(host, "7", "slot", 1);
        rewards = 0;
        new RewardVideoView(host, "7", "slot", () -> rewards++).show();
        idle();
        assertEquals(0, banner.container.getChildCount());
        assertEquals(0, rewards);
    }
}
