/*
 * Forwards TT full-screen video playback events to the FullScreenCallback of the view that
 * requested the ad, reaching it through the loader that created this listener. Show and bar-click
 * events are only logged. Close, completion and skip each map to the matching callback method and
 * are dropped when no callback is set.
 */
package ad.banner;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final FullScreenVideoLoader owner;

    public FullScreenVideoInteractionListener(FullScreenVideoLoader loader) {
        owner = loader;
    }

    @Override
    public void onAdShow() {
        Log.e("AdNormalVideoView", "CSJ onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.e("AdNormalVideoView", "CSJ onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.e("AdNormalVideoView", "CSJ onAdClose");
        if (null != owner.owner.callback)
            owner.owner.callback.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        Log.e("AdNormalVideoView", "CSJ onVideoComplete");
        if (null != owner.owner.callback)
            owner.owner.callback.onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        Log.e("AdNormalVideoView", "CSJ onSkippedVideo");
        if (null != owner.owner.callback)
            owner.owner.callback.onSkipped();
    }
}
