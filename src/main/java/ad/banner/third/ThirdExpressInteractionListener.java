/*
 * Receives com.bytedance express ad events for ThirdAdView: clicks are logged, show and render
 * failure are ignored, and a successful render replaces the container's contents with the rendered
 * view.
 */
package ad.banner.third;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ThirdExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ThirdAdView owner;

    public ThirdExpressInteractionListener(ThirdAdView adView){
        this.owner = adView;
    }

    @Override public void onAdClicked(View view, int type) { Log.e("AdThreeView", "onAdClicked: "+view+type); }
    @Override public void onAdShow(View view, int type) { }
    @Override public void onRenderFail(View view, String msg, int code) { }

    // 渲染成功
    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing before adding leaves exactly the rendered view in the container.
        owner.container.removeAllViews();
        owner.container.addView(view);
    }

}
