/*
 * Handles the dislike menu of a com.bytedance banner: picking any reason removes every view from
 * the owning AdBannerView's container, while showing or cancelling the menu does nothing.
 */
package ad.banner;

import com.bytedance.sdk.openadsdk.TTAdDislike;

/**
 * 穿山甲广告·关闭回调
 */
public class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final AdBannerView bannerView;

    public BannerDislikeListener(AdBannerView adBannerView) {
        bannerView = adBannerView;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        bannerView.container.removeAllViews();
    }
}
