/*
 * Handles Baidu splash events for a SplashAdView. Dismissal and load failure both mark the ad as
 * shown on the welcome activity and move on to the main screen. Present and click are only logged,
 * and closing the landing page shows a short toast. The host's callback must already be a
 * WelcomePrivacyListener with its activity field set, because both navigating handlers cast it and
 * read that field.
 */
package ad.banner;

import android.util.Log;
import android.widget.Toast;

import app.listener.WelcomePrivacyListener;

import com.baidu.mobads.SplashLpCloseListener;
import com.qz.tongxun.activity.WelcomeActivity;

public class BaiduSplashListener implements SplashLpCloseListener {

    public final SplashAdView host;

    public BaiduSplashListener(SplashAdView hostView) {
        host = hostView;
    }

    @Override
    public void onAdDismissed() {
        Log.e("AdKaiPingView", "BD onAdDismissed");
        WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

    @Override
    public void onAdFailed(String arg0) {
        Log.e("AdKaiPingView", "BD onAdFailed " + arg0);
        WelcomePrivacyListener listener = (WelcomePrivacyListener) host.callback;
        WelcomeActivity.setAdShowing(listener.activity, true);
        WelcomeActivity.accessGotoMain(listener.activity);
    }

    @Override
    public void onAdPresent() {
        Log.e("AdKaiPingView", "BD onAdPresent");
    }

    @Override
    public void onAdClick() {
        Log.e("AdKaiPingView", "BD onAdClick");
    }

    @Override
    public void onLpClosed() {
        Log.e("AdKaiPingView", "BD onLpClosed");
        Toast.makeText(host.context, "lp页面关闭", Toast.LENGTH_SHORT).show();
    }

}
