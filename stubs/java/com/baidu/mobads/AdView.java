/*
 * Stand-in for the Baidu Union ad SDK's banner view (the SDK is not served by any registry here).
 * Once it has a listener it fills itself with the plain placeholder and reports ready, then shown.
 * Nothing reaches a network.
 */
package com.baidu.mobads;

import android.content.Context;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import standin.ads.StandInAds;

public class AdView extends RelativeLayout {

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    public void setListener(final AdViewListener listener) {
        removeAllViews();
        addView(StandInAds.block(getContext()));
        StandInAds.inOrder(
                () -> listener.onAdReady(this),
                () -> listener.onAdShow(new JSONObject()));
    }
}
