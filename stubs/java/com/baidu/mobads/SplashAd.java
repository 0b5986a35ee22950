/*
 * Stand-in for the Baidu Union ad SDK's splash ad (the SDK is not served by any registry here). It
 * puts the plain placeholder into the container at once, reports it present, counts down on it and
 * reports the dismissal. Nothing reaches a network.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.ads.StandInAds;

public class SplashAd {

    public SplashAd(Context context, ViewGroup container, SplashLpCloseListener listener, String adPlaceId, boolean canClick) {
        TextView block = StandInAds.block(context);
        container.addView(block);
        StandInAds.post(listener::onAdPresent);
        StandInAds.countdown(block, null, listener::onAdDismissed);
    }
}
