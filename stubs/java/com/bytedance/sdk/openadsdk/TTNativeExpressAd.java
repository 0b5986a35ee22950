/*
 * Stand-in for the Pangle ad SDK's template (express) ad (the SDK is not served by any registry
 * here). render() draws the plain placeholder at the width the slot accepts and reports render
 * success, then the show. It is never a download ad. Nothing reaches a network.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.StandInAds;

public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Nobody dislikes a stand-in ad, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** A stand-in ad downloads nothing, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        float widthDp = slot.getExpressViewAcceptedWidth();
        // A height of 0 lets the ad choose; the placeholder takes a banner's 6.4 : 1.
        float heightDp = slot.getExpressViewAcceptedHeight() > 0 ? slot.getExpressViewAcceptedHeight() : widthDp / 6.4f;
        int width = widthDp > 0 ? Math.round(widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        final View view = StandInAds.block(context, width, Math.round(heightDp * density));
        final float w = widthDp;
        final float h = heightDp;
        StandInAds.inOrder(
                () -> {
                    if (listener != null) listener.onRenderSuccess(view, w, h);
                },
                () -> {
                    if (listener != null) listener.onAdShow(view, getInteractionType());
                });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
