/*
 * Handles the com.bytedance banner load result for ThirdAdView: an error empties the container, a
 * null or empty list is ignored, and otherwise the first ad is stored, given its listeners and
 * rendered.
 */
package ad.banner.third;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

// 穿山甲广告·模板类广告加载监听
public class ThirdExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ThirdAdView owner;

    public ThirdExpressLoadListener(ThirdAdView adView) { this.owner = adView; }
    @Override public void onError(int code, String message) { owner.container.removeAllViews(); }
    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) return;
        owner.expressAd = ads.get(0);
        owner.bindAdListeners(owner.expressAd);
        // Listeners are bound before render so that render success reaches
        // ThirdExpressInteractionListener.
        owner.expressAd.render();
    }
}
