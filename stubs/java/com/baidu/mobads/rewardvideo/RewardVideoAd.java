/*
 * Stand-in for the Baidu Union ad SDK's reward video (the SDK is not served by any registry here).
 * load() reports the video downloaded at once; show() covers the activity with the plain
 * placeholder and reports shown, play completed and closed, in that order. Nothing reaches a
 * network.
 */
package com.baidu.mobads.rewardvideo;

import android.content.Context;

import standin.ads.StandInAds;

public class RewardVideoAd {

    private final Context context;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        ready = false;
        StandInAds.post(() -> {
            ready = true;
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        StandInAds.play(context, listener::onAdShow, listener::playCompletion, () -> listener.onAdClose(1f));
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
