/*
 * Drives the Tencent splash shown by SplashAdView. It reveals the skip text when the ad appears
 * and rewrites it on each tick with the seconds left. On dismissal it marks the ad as shown and
 * moves the welcome activity to the main screen. Clicks, exposure and the loaded notice are only
 * logged.
 */
package ad.banner;

import android.util.Log;
import android.view.View;

import app.listener.WelcomePrivacyListener;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.qz.tongxun.activity.WelcomeActivity;

/**
 * Splash listener for the "10" ad type. Unlike the other splash listeners, a failed load is handed
 * to the callback's onAdFinished instead of navigating here.
 */
public class TencentSplashListener implements SplashADListener {

    public final SplashAdView host;

    public TencentSplashListener(SplashAdView hostView) {
        host = hostView;
    }

    /**
     * Dismissal records the ad as shown on the welcome activity before navigating, as the other
     * splash listeners do.
     */
    @Override
    public void onADDismissed() {
        Log.e("AdKaiPingView", "T onADDismissed");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

    @Override
    public void onNoAD(AdError error) {
        // 失败回调
        Log.e("AdKaiPingView", "T onNoAD");
        ((WelcomePrivacyListener) host.callback).onAdFinished(error.toString());
    }

    @Override
    public void onADPresent() {
        // 开始展示广告
        host.skipText.setVisibility(View.VISIBLE);
        Log.e("AdKaiPingView", "T onADPresent");
    }

    @Override
    public void onADClicked() {
        Log.e("AdKaiPingView", "T onADClicked");

    }

    @Override
    public void onADTick(long l) {
        Log.e("AdKaiPingView", "T onADTick " + l);

        // The label update is skipped when skipText is null.
        if (host.skipText != null) {
            // The tick gives the milliseconds left, rounded to whole seconds: 4,600 ms shows 5 and
            // 4,400 ms shows 4.
            host.skipText.setText(String.format("点击跳过 %d", Math.round(l / 1000f)));
        }
    }

    @Override
    public void onADExposure() {
        Log.e("AdKaiPingView", "T onADExposure ");

    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // 广告加载回调
        Log.e("AdKaiPingView", "T onADLoaded " + expireTimestamp);

    }
}
