/*
 * Splash ad callback: when the ad finishes, whatever the result string, it marks the welcome
 * activity's ad as shown and moves on to the main screen.
 */
package app.listener;

import ad.banner.SplashAdView;

import com.qz.tongxun.activity.WelcomeActivity;

public class WelcomePrivacyListener implements SplashAdView.SplashCallback {
   public final WelcomeActivity activity;

   public WelcomePrivacyListener(WelcomeActivity activity) {
      this.activity = activity;
   }

   public void onAdFinished(String result) {
      WelcomeActivity.setAdShowing(this.activity, true);
      WelcomeActivity.accessGotoMain(this.activity);
   }
}
