/*
 * Handles events of a displayed TT splash ad, reaching the SplashAdView through the loader that
 * attached this listener. Skipping and the countdown running out both mark the ad as shown on the
 * welcome activity and continue to the main screen, while clicks and shows are only logged. Those
 * two exits require the host's callback to be a WelcomePrivacyListener.
 */
package ad.banner;

import android.util.Log;
import android.view.View;

import app.listener.WelcomePrivacyListener;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qz.tongxun.activity.WelcomeActivity;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashAdLoader loader;

    public SplashInteractionListener(SplashAdLoader adLoader) {
        loader = adLoader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.e("AdKaiPingView", "CSJ AdClicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.e("AdKaiPingView", "CSJ onAdShow");
    }

    @Override
    public void onAdSkip() {
        Log.e("AdKaiPingView", "CSJ onAdSkip");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) loader.host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

    @Override
    public void onAdTimeOver() {
        Log.e("AdKaiPingView", "CSJ onAdTimeOver");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) loader.host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

}
