/*
 * Receives com.qq.e unified banner events for ThirdAdView and writes each one to the error log
 * under tag AdThreeView. The constructor ignores the view it is given, so no event changes the
 * layout.
 */
package ad.banner.third;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

import app.util.StringUtil;

public class ThirdTencentListener  implements UnifiedBannerADListener {

    public ThirdTencentListener(ThirdAdView adView) { }

    @Override public void onADClicked() { Log.e("AdThreeView", ""); }
    @Override public void onADCloseOverlay() { Log.e("AdThreeView", "T onADCloseOverlay"); }
    @Override public void onADClosed() { Log.e("AdThreeView", ""); }
    @Override public void onADExposure() { Log.e("AdThreeView", "T onADExposure"); }
    @Override public void onADLeftApplication() { Log.e("AdThreeView", "T onADLeftApplication"); }
    @Override public void onADOpenOverlay() { Log.e("AdThreeView", "T onADOpenOverlay"); }
    @Override public void onADReceive() { Log.e("AdThreeView", ""); }

    @Override
    public void onNoAD(AdError error) {
        // error is dereferenced here, so the SDK must pass a non-null AdError.
        Log.e("AdThreeView", StringUtil.newBuilder("").append(error.toString()).toString());
    }

}
