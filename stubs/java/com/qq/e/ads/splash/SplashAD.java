/*
 * Stand-in for the GDT ad SDK's splash ad (the SDK is not served by any registry here).
 * fetchAndShowIn puts the plain placeholder into the container and reports loaded, present and
 * exposure, then a tick each second of its countdown and the dismissal; a click on the app's skip
 * view dismisses it at once. Nothing reaches a network.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import standin.ads.StandInAds;

public class SplashAD {

    private final Activity activity;
    private final View skipContainer;
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        final TextView block = StandInAds.block(activity);
        container.addView(block);
        final long expire = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
        StandInAds.inOrder(
                () -> listener.onADLoaded(expire),
                listener::onADPresent,
                listener::onADExposure);
        Runnable skip = StandInAds.countdown(block, listener::onADTick, listener::onADDismissed);
        if (skipContainer != null) {
            skipContainer.setOnClickListener(v -> skip.run());
        }
    }
}
