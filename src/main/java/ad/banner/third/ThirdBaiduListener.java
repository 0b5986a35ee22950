/*
 * Receives com.baidu banner callbacks for ThirdAdView and only logs them, mostly under tag
 * AdThreeView. The view argument is ignored, so no callback changes the layout.
 */
package ad.banner.third;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

import app.util.StringUtil;

public class ThirdBaiduListener implements AdViewListener {

    public ThirdBaiduListener(ThirdAdView adView) { }
    /**
     * Clicks are ignored entirely.
     */
    @Override public void onAdClick(JSONObject json) { }
    @Override public void onAdClose(JSONObject json) {
        Log.e("AdThreeView", "");
    }

    /**
     * Failures log with an empty tag, unlike the other callbacks.
     */
    @Override public void onAdFailed(String msg) { Log.e("", "onAdFailed " + msg); }

    @Override
    public void onAdReady(AdView adView) {
        Log.e("AdThreeView", "" + adView);
    }

    @Override
    public void onAdShow(JSONObject json) {
        Log.e("AdThreeView", StringUtil.newBuilder("").append(json.toString()).toString());
    }

    @Override public void onAdSwitch() { Log.e("AdThreeView", "onAdSwitch"); }
}
