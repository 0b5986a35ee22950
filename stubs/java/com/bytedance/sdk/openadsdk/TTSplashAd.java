/*
 * Stand-in for the Pangle ad SDK's splash ad (the SDK is not served by any registry here). Its view
 * is the plain placeholder; once the app sets its listener the ad reports the show, counts down
 * on the placeholder and reports the time over. Nothing reaches a network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.ads.StandInAds;

public class TTSplashAd {

    private final TextView view;

    TTSplashAd(Context context) {
        view = StandInAds.block(context);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        StandInAds.post(() -> listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER));
        StandInAds.countdown(view, null, listener::onAdTimeOver);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
