/*
 * Handles TT native express ad load results for an AdBannerView. An error empties the banner's
 * container. A successful load keeps only the first ad, binds the banner's listeners to it and
 * starts rendering, while a null or empty list is ignored.
 */
package ad.banner;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class NativeExpressLoader implements TTAdNative.NativeExpressAdListener {

    public final AdBannerView target;

    public NativeExpressLoader(AdBannerView banner) {
        target = banner;
    }

    @Override
    public void onError(int code, String message) {
        target.container.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }
        target.expressAd = ads.get(0);
        target.bindAdListeners(target.expressAd);
        target.expressAd.render();
    }
}
