/*
 * Handles playback events of a TT reward video for the RewardVideoView behind its loader. Showing
 * the ad or a video error hides the loading indicator, and a verified reward calls the view's
 * RewardCallback. Closing the ad starts a new vertical load for the same code id so the next ad is
 * prefetched. Other events are only logged.
 */
package ad.banner;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qz.tongxun.activity.BaseActivity;

public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public final RewardVideoLoader owner;

    public RewardVideoInteractionListener(RewardVideoLoader loader) {
        owner = loader;
    }

    @Override
    public void onAdShow() {
        Log.e("AdVideoView", "CSJ onAdShow");
        BaseActivity activity = (BaseActivity) owner.owner.context;
        activity.hideLoading();
    }

    @Override
    public void onAdVideoBarClick() {
        Log.e("AdVideoView", "CSJ onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.e("AdVideoView", "CSJ onAdClose");
        // This load runs while rewardShown is still true, so the fetched ad is only stored until
        // show() is called.
        owner.owner.loadTtAd(owner.owner.codeId, TTAdConstant.VERTICAL);
    }

    @Override
    public void onVideoComplete() {
        Log.e("AdVideoView", "CSJ onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.e("AdVideoView", "CSJ onVideoError");
        BaseActivity activity = (BaseActivity) owner.owner.context;
        activity.hideLoading();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
        if (rewardVerify && null != owner.owner.callback)
            owner.owner.callback.onReward();
    }

    @Override
    public void onSkippedVideo() {
        Log.e("AdVideoView", "CSJ onSkippedVideo");
    }

}
