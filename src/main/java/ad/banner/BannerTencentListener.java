/*
 * Receives com.qq.e unified banner events for AdBannerView and writes each one to the error log
 * under tag AdView. The constructor ignores the banner it is given, so when no ad arrives the
 * banner view already added stays in place.
 */
package ad.banner;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import app.util.StringUtil;

/**
 * 腾讯优量汇横幅广告监听
 */
public class BannerTencentListener implements UnifiedBannerADListener {

    public BannerTencentListener(AdBannerView bannerView) { }

    @Override
    public void onADClicked() {
        Log.e("AdView", "");
    }

    @Override
    public void onADCloseOverlay() {
        Log.e("AdView", "T onADCloseOverlay");
    }

    @Override
    public void onADClosed() {
        Log.e("AdView", "");
    }

    @Override
    public void onADExposure() {
        Log.e("AdView", "T onADExposure");
    }

    @Override
    public void onADLeftApplication() {
        Log.e("AdView", "T onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        Log.e("AdView", "T onADOpenOverlay");
    }

    @Override
    public void onADReceive() {
        Log.e("AdView", "");
    }

    @Override
    public void onNoAD(AdError error) {
        // error is dereferenced here, so the SDK must pass a non-null AdError.
        Log.e("AdView", StringUtil.newBuilder("").append(error.toString()).toString());
    }

}
