/*
 * Gets interaction and render events for a com.bytedance express banner for AdBannerView. Only a
 * successful render changes the UI, by swapping the rendered view into the container; every other
 * event only logs.
 */
package ad.banner;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 穿山甲模板类广告交互事件监听类
 */
public class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final AdBannerView bannerView;


    public BannerExpressListener(AdBannerView adBannerView) {
        this.bannerView = adBannerView;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.e("AdView", "");
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.e("AdView", "");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.e("AdView", "CSJ onRenderFail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

        Log.e("AdView", "CSJ onRenderSuccess");
        // Clearing before adding leaves exactly the rendered view in the container, even if render
        // success fires again.
        bannerView.container.removeAllViews();
        bannerView.container.addView(view);

    }

}
