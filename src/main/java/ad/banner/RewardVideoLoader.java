/*
 * Receives TT reward-video load results for a RewardVideoView. A loaded ad is stored on the view
 * with an interaction listener attached. When the ad is cached, it is shown at once only if the
 * view has cleared rewardShown. Errors are only logged.
 */
package ad.banner;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qz.tongxun.activity.BaseActivity;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {

    public final RewardVideoView owner;

    public RewardVideoLoader(RewardVideoView videoView) {
        owner = videoView;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("AdVideoView", "CSJ onError " + code + " " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Log.e("AdVideoView", "CSJ onRewardVideoAdLoad");
        owner.ttAd = ad;
        owner.ttAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached() {
        Log.e("AdVideoView", "CSJ onRewardVideoCached");
        if (null != owner.ttAd && !owner.rewardShown) {
            owner.ttAd.showRewardVideoAd((BaseActivity) owner.context, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            // Showing consumes the ad, so the reference is cleared and rewardShown is set back to
            // true to stop a later cache event from showing another ad.
            owner.ttAd = null;
            owner.rewardShown = true;
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }
}
