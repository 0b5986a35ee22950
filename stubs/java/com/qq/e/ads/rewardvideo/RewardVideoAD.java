/*
 * Stand-in for the GDT ad SDK's reward video (the SDK is not served by any registry here).
 * loadAD() reports loaded and cached at once (the ad keeps for 30 minutes of elapsed time);
 * showAD() covers the activity with the plain placeholder and reports shown, exposed, reward,
 * video complete and closed, in that order. Nothing reaches a network.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.SystemClock;

import standin.ads.StandInAds;

public class RewardVideoAD {

    private final Context context;
    private final RewardVideoADListener listener;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        shown = false;
        expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
        StandInAds.inOrder(listener::onADLoad, listener::onVideoCached);
    }

    public void showAD() {
        shown = true;
        StandInAds.play(context,
                listener::onADShow,
                listener::onADExpose,
                listener::onReward,
                listener::onVideoComplete,
                listener::onADClose);
    }

    public boolean hasShown() {
        return shown;
    }

    /** In SystemClock.elapsedRealtime() time. */
    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
