/*
 * Handles the TT splash ad load for a SplashAdView on the main thread. A loaded ad's view replaces
 * whatever the host container holds, and an interaction listener is attached to handle skip and
 * timeout. An error, a timeout or an ad without a view marks the ad as shown on the welcome
 * activity and moves to the main screen. These exits cast host.callback to WelcomePrivacyListener,
 * so it must hold one before the load finishes.
 */
package ad.banner;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import app.listener.WelcomePrivacyListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qz.tongxun.activity.WelcomeActivity;

public class SplashAdLoader implements TTAdNative.SplashAdListener {

    public final SplashAdView host;

    public SplashAdLoader(SplashAdView hostView) {
        host = hostView;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Log.d("AdKaiPingView", "CSJ onError");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }


    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad is ignored: nothing is shown and no navigation happens here.
        if (null == ad) {
            return;
        }
        View view = ad.getSplashView();
        if (view != null) {
            ViewGroup container = host.container;
            if (container != null) {
                //把SplashView 添加到ViewGroup中
                container.removeAllViews();
                host.container.addView(view);
            }

        } else {
            WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
            WelcomeActivity.setAdShowing(listener.activity, true);
            WelcomeActivity.accessGotoMain(listener.activity);
        }
        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
    }


    @MainThread
    @Override
    public void onTimeout() {
        Log.d("AdKaiPingView", "CSJ onTimeout");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

}
