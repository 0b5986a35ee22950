/*
 * Starts a splash ad in the given container from the SDK that adType selects. All the work happens
 * in the constructor, and the listener class for each SDK takes over afterwards. "9" loads a TT
 * splash with a 30000 ms timeout, "10" fetches a Tencent splash straight into the container and
 * uses skipText as its skip control, and "11" creates a Baidu splash with HTTPS enabled. callback
 * is not set here, yet each listener reads it in its exit handlers, so it must be assigned before
 * those events arrive.
 */
package ad.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.qq.e.ads.splash.SplashAD;
import com.qz.tongxun.activity.BaseActivity;

public class SplashAdView {

    public Context context;
    public String adType;
    public String codeId = "";
    public ViewGroup container;
    public TextView skipText;
    public SplashCallback callback;

    public SplashAdView(Context context
            , String adType
            , String codeId
            , ViewGroup container
            , TextView skipText
    ) {
        this.context = context;
        this.adType = adType;
        this.codeId = codeId;
        this.container = container;
        this.skipText = skipText;

        if (adType.equals("9")) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                    .setCodeId(this.codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            AppUtils.getTTAdManager().createAdNative(this.context)
                    .loadSplashAd(adSlot, new SplashAdLoader(this), 30000);
        } else if (adType.equals("10")) {
            System.currentTimeMillis();
            new SplashAD((BaseActivity) this.context, skipText, "YOUR_GDT_APP_ID", this.codeId, new TencentSplashListener(this), 0)
                    .fetchAndShowIn(container);
        } else if (adType.equals("11")) {
            AdSettings.setSupportHttps(true);
            new SplashAd(context, container, new BaiduSplashListener(this), this.codeId, true);
        }
    }

    /**
     * An empty type; the listeners cast the stored callback to WelcomePrivacyListener.
     */
    public interface SplashCallback {
    }

}
