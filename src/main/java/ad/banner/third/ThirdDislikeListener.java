/*
 * Dislike menu callback for ThirdAdView's com.bytedance banner: choosing any reason empties the
 * container, and showing or cancelling the menu does nothing.
 */
package ad.banner.third;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * 穿山甲广告·关闭回调
 */
public class ThirdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final ThirdAdView owner;

    public ThirdDislikeListener(ThirdAdView adView) { this.owner = adView; }
    @Override public void onCancel() { }
    @Override public void onShow() { }
    @Override public void onSelected(int position, String value, boolean enforce) {
        owner.container.removeAllViews();
    }
}
