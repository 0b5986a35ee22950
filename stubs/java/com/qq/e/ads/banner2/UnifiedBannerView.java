/*
 * Stand-in for the GDT ad SDK's banner view (the SDK is not served by any registry here).
 * loadAD() fills the view with the plain placeholder and reports the ad received, then exposed.
 * It never refreshes. Nothing reaches a network.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import standin.ads.StandInAds;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Seconds between refreshes (0: none); the stand-in never refreshes. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        removeAllViews();
        addView(StandInAds.block(getContext()));
        StandInAds.inOrder(listener::onADReceive, listener::onADExposure);
    }
}
