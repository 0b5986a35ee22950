/*
 * Requests and displays TT full-screen video ads when adType is "9". The constructor starts a
 * vertical load at once, so an ad can be ready before show() is called. The shown flag decides who
 * displays the ad. It starts true, so the ad cached from the constructor's load is only stored.
 * When show() finds no stored ad, it clears the flag, shows the loading indicator and reloads, and
 * FullScreenVideoLoader then shows the ad as soon as it is cached. The context must be a
 * BaseActivity for the casts in show() and the loader.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.util.AppUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

public class FullScreenVideoView {

    public Context context;
    public String adType;
    public String codeId = "";
    public TTFullScreenVideoAd fullScreenAd;
            public FullScreenCallback callback;
            public View view;

            /**
             * True keeps a cached ad stored for show(); false makes the next cached ad appear at
             * once.
             */
            public boolean shown = true;

            public FullScreenVideoView(Context context
            , String adType
            , String codeId
            , FullScreenCallback callback
            ) {
            this.context = context;
            this.adType = adType;
            this.codeId = codeId;
            this.callback = callback;
            view = LayoutInflater.from(context).inflate(R.layout.banner_ad_layout, null);

            View adContainer = view;
        int pxWidth = this.context.getResources().getDisplayMetrics().widthPixels;

        if (adType.equals("9")) {
            loadFullScreenAd(this.codeId, TTAdConstant.VERTICAL);
        } else if (adType.equals("10")) {

        } else if (adType.equals("11")) {

        }
    }

    /**
     * The listener receives this view, so the load results land in fullScreenAd and shown.
     */
    public final void loadFullScreenAd(String id, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();

        AppUtils.getTTAdManager().createAdNative(context)
                .loadFullScreenVideoAd(adSlot, new FullScreenVideoLoader(this));
    }



    // display full-screen AD
    public void show() {
        if (adType.equals("9")) {
            if (null != fullScreenAd) {
                fullScreenAd.showFullScreenVideoAd((Activity) context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                // A stored ad is shown once and dropped, so the following show() call loads a new
                // one.
                fullScreenAd = null;
            } else {
                shown = false;
                BaseActivity activity = (BaseActivity) context;
                activity.showLoading();
                loadFullScreenAd(codeId, TTAdConstant.VERTICAL);
            }
        } else if (adType.equals("10")) {

        } else if (adType.equals("11")) {

        }
    }

    public interface FullScreenCallback {

        void onVideoComplete();

        void onAdClose();

        void onSkipped();
    }
}
