/*
 * Stand-in for the Pangle ad SDK's reward video (the SDK is not served by any registry here).
 * Showing it covers the activity with the plain placeholder and reports, in order: shown, reward
 * verified (the slot's reward), video complete, closed. Nothing reaches a network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.ads.StandInAds;

public class TTRewardVideoAd {

    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.play(activity,
                l::onAdShow,
                () -> l.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, ""),
                l::onVideoComplete,
                l::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();
    }
}
