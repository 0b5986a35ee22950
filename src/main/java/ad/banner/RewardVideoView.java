/*
 * Loads and shows reward video ads from one of three SDKs chosen by adType: "9" for TT, "10" for
 * Tencent and "11" for Baidu. The constructor starts a load immediately, and each SDK's listener
 * classes write back into the public fields here. rewardShown starts true, so loads done ahead of
 * time only cache an ad. show() either displays a ready ad, or clears rewardShown, shows the
 * loading indicator and reloads so the listener displays the ad once it arrives. A reward from any
 * of the three SDKs is reported through callback.onReward.
 */
package ad.banner;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.util.AppUtils;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

public class RewardVideoView {

    public Context context;
    public String adType;
    public String codeId = "";
    public TTRewardVideoAd ttAd;
    public RewardVideoAD tencentAd;
    public com.baidu.mobads.rewardvideo.RewardVideoAd baiduAd;
    public boolean tencentReady;
    public View view;
    public RewardCallback callback;
    /**
     * When false, the next ad a listener finishes loading or caching is shown immediately;
     * listeners set it back to true after showing.
     */
    public boolean rewardShown = true;
    /**
     * One-element arrays give BaiduRewardListener shared mutable counters. loadAttempts counts
     * Baidu load failures and is reset to 1 before each retry triggered by show().
     * downloadFailures counts failed video downloads.
     */
    public final int[] loadAttempts = {1};
    public final int[] downloadFailures = {1};

    public RewardVideoView(Context context
            , String adType
            , String codeId
            , RewardCallback callback
    ) {
        this.context = context;
        this.adType = adType;
        this.codeId = codeId;
        this.callback = callback;
        view = LayoutInflater.from(context).inflate(R.layout.banner_ad_layout, null);

        View adContainer = view;
        int pxWidth = context.getResources().getDisplayMetrics().widthPixels;

        if (adType.equals("9")) {
            loadTtAd(this.codeId, TTAdConstant.VERTICAL);
        } else if (adType.equals("10")) {
            loadTencentAd(this.codeId);
        } else if (adType.equals("11")) {
            Log.e("AdVideoView", "BD loadBaiDuVideoAd");
            Log.e("AdVideoView", "BD mBDRewardVideoAd != null is " + (baiduAd != null));

            // The Baidu ad object is kept and reloaded later, so the same listener keeps receiving
            // its events.
            if (baiduAd == null) {
                baiduAd = new RewardVideoAd(this.context, this.codeId, new BaiduRewardListener(this), false);
            }

            baiduAd.load();
        }
    }

    public final void loadTtAd(String id, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("积分") //奖励的名称
                .setRewardAmount(10)   //奖励的数量
                .setUserID("") //用户id
                .setOrientation(orientation)//设置横竖屏
                .build();
        AppUtils.getTTAdManager().createAdNative(context)
                .loadRewardVideoAd(adSlot, new RewardVideoLoader(this));
    }

    public final void loadTencentAd(String id) {
        // Each call builds a new Tencent ad object and clears tencentReady until
        // TencentRewardListener.onADLoad sets it again.
        tencentAd = new RewardVideoAD(this.context, "YOUR_GDT_APP_ID", id, new TencentRewardListener(this), true);
        tencentReady = false;
        tencentAd.loadAD();
    }


    // display video Ad
    public void show() {
        if (adType.equals("9")) {
            if (null != ttAd) {
                ttAd.showRewardVideoAd((BaseActivity) context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                ttAd = null;
            } else {
                rewardShown = false;
                BaseActivity activity = (BaseActivity) context;
                activity.showLoading();
                loadTtAd(codeId, TTAdConstant.VERTICAL);
            }
        } else if (adType.equals("10")) {
            // With no loaded Tencent ad, this reloads and lets onADLoad display the ad; an ad that
            // was already shown leads to no action.
            if (null == tencentAd || !tencentReady) {
                rewardShown = false;
                BaseActivity activity = (BaseActivity) context;
                activity.showLoading();
                loadTencentAd(codeId);
            } else if (!tencentAd.hasShown()) {
                // Requires at least ten minutes before expiry. For example, with an expire time of
                // 1,000,000 ms the ad shows only while elapsedRealtime is below 400,000; otherwise
                // it reloads with rewardShown cleared.
                final boolean isValid = SystemClock.elapsedRealtime() < tencentAd.getExpireTimestamp() - 600 * 1000;
                if (isValid) {
                    tencentAd.showAD();
                } else {
                    rewardShown = false;
                    tencentAd.loadAD();
                }
            }
        } else if (adType.equals("11")) {
            if (null != baiduAd && baiduAd.isReady()) {
                baiduAd.show();
            } else {
                BaseActivity activity = (BaseActivity) context;
                activity.showLoading();
                rewardShown = false;
                // Resetting the counter gives BaiduRewardListener a fresh five-try retry budget
                // for this request.
                loadAttempts[0] = 1;
                baiduAd.load();
            }
        }
    }

    public interface RewardCallback {

        void onReward();
    }
}
