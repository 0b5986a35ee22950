/*
 * Receives com.baidu banner callbacks for AdBannerView and writes each one to the error log under
 * tag AdView. The constructor ignores the banner it is given, so no callback changes the layout.
 */
package ad.banner;

import android.util.Log;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

import app.util.StringUtil;

/**
 * 百度横幅广告监听
 */
public class BannerBaiduListener implements AdViewListener {

    public BannerBaiduListener(AdBannerView bannerView) { }

    @Override
    public void onAdClick(JSONObject json) {
        // json is dereferenced, so a null payload would throw here.
        Log.e("AdView", StringUtil.newBuilder("").append(json.toString()).toString());
    }

    @Override
    public void onAdClose(JSONObject json) {
        Log.e("AdView", "");
    }

    @Override
    public void onAdFailed(String msg) {
        // A failed load only logs the SDK message and leaves the added ad view in the container.
        Log.e("AdView", "onAdFailed " + msg);
    }

    @Override
    public void onAdReady(AdView adView) {
        Log.e("AdView", "" + adView);
    }

    @Override
    public void onAdShow(JSONObject json) {
        Log.e("AdView", StringUtil.newBuilder("").append(json.toString()).toString());
    }

    @Override
    public void onAdSwitch() {
        Log.e("AdView", "");
    }

}
