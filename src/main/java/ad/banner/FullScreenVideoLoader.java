/*
 * Receives the TT SDK's full-screen load results for a FullScreenVideoView. A loaded ad is stored
 * on the view and given an interaction listener. Once the video is cached, the loading indicator
 * is hidden, and the ad is shown right away only if the view cleared its shown flag; otherwise it
 * stays stored for a later show(). Errors just hide the loading indicator.
 */
package ad.banner;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qz.tongxun.activity.BaseActivity;

public class FullScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {

    public final FullScreenVideoView owner;

    public FullScreenVideoLoader(FullScreenVideoView videoView) {
        owner = videoView;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("AdNormalVideoView", "CSJ onError");
        BaseActivity activity = (BaseActivity) owner.context;
        activity.hideLoading();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Log.e("AdNormalVideoView", "CSJ onFullScreenVideoAdLoad");
        owner.fullScreenAd = ad;
        owner.fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        Log.e("AdNormalVideoView", "CSJ onFullScreenVideoCached");
        Log.e("AdNormalVideoView", "CSJ onRewardVideoCached");
        BaseActivity activity = (BaseActivity) owner.context;
        activity.hideLoading();

        if (null != owner.fullScreenAd && !owner.shown) {
            owner.fullScreenAd.showFullScreenVideoAd((Activity) owner.context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            // Clearing the reference means the next show() on the view starts a fresh load rather
            // than replaying this ad.
            owner.fullScreenAd = null;
            owner.shown = true;
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
    }
}
