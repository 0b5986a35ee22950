/*
 * Banner card that takes an Activity and a margin in dp, and sizes the ad to the screen width
 * minus that margin. The constructor inflates ad_view, computes adWidth and dispatches on the
 * platform code to one bind method. The com.bytedance path loads through ThirdExpressLoadListener,
 * which stores the first ad in expressAd, calls bindAdListeners and renders it;
 * ThirdExpressInteractionListener then swaps the rendered view into the container. The com.qq.e
 * and com.baidu paths add their view to the container at once.
 */
package ad.banner.third;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import app.util.AppUtils;

public class ThirdAdView {
    public Activity activity;//上下文
    public View rootView;
    public FrameLayout container;//广告容器
    public boolean loaded = false;
    public int adCount = 1;                 //设置返回的广告数量
    public int marginDp;                     //边距(dp)
    /**
     * expressHeight starts at 0 and is the height passed to the com.bytedance slot.
     */
    public float adWidth,expressHeight = 0;//宽高
    public String codeId = "";//广告 ID
    //穿山甲模板类广告
    public TTNativeExpressAd expressAd;
    //广告平台
    public String platform;

    // 构造函数
    public ThirdAdView(Activity context, String platform, String codeId, int adCount, int margin) {
        // 赋初值
        this.activity = context;
        this.codeId = codeId;
        this.adCount = adCount;
        this.marginDp = margin;
        this.platform = platform;

        // 绑定布局文件
        rootView = LayoutInflater.from(activity).inflate(R.layout.ad_view, null);
        //广告布局容器
        container = rootView.findViewById(R.id.layout_container);

        //根据：屏幕宽度-边距
        adWidth = activity.getResources().getDisplayMetrics().widthPixels - AppUtils.dp2px((Context) activity, (float) marginDp);

        // adWidth is in pixels: a 1080 px screen with a 30 dp margin gives 1080 - 90 = 990 if 30
        // dp is 90 px. An unknown platform code adds nothing, and a null one throws from the
        // switch.
        switch (platform) {
            // The pixel width is converted with AppUtils.pxToDp inside bindCSJView before it goes
            // into the slot.
            case "9":
                // 穿山甲
                bindCSJView(codeId, adWidth);
                break;
            case "10":
                //腾讯优量汇
                bindTencentBannerView(codeId);
                break;
            case "11":
                //百度
                bindBdBannerView(codeId);
                break;

        }
    }

    /**
     * 加载穿山甲广告
     */
    private void bindCSJView(String codeId, float screenWidth) {
        TTAdNative buttonAdNative = AppUtils.getTTAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                .setSupportDeepLink(true)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(AppUtils.pxToDp(activity, screenWidth), expressHeight)
                .setImageAcceptedSize(640, 320)
                .build();
        // The load listener empties the container on error and, on success, uses only the first ad
        // in the list.
        buttonAdNative.loadBannerExpressAd(adSlot,new ThirdExpressLoadListener(this));
    }

    /**
     * 绑定事件
     */
    public final void bindAdListeners(TTNativeExpressAd ad) {
        // Interaction and dislike listeners are set on every ad, but a download listener only when
        // the ad's interaction type is download.
        ad.setExpressInteractionListener(new ThirdExpressInteractionListener(this));
        ad.setDislikeCallback(activity, new ThirdDislikeListener(this));
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new ThirdDownloadListener(this));
    }

    /**
     * 绑定腾讯优量汇横幅广告
     */
    @SuppressLint("WrongConstant")
    private void bindTencentBannerView(String posId) {
        if (container != null) {
            container.removeAllViews();
        }
        UnifiedBannerView adView = new UnifiedBannerView((BaseActivity) activity, "", posId,
                new ThirdTencentListener(this));
        adView.setRefresh(0);
        // bannerHeight is used as the width: adWidth minus 20 dp, e.g. 990 - 60 = 930 px if 20 dp
        // is 60 px, giving a height of round(930 / 6.4) = 145.
        int bannerHeight = (int) (adWidth - AppUtils.dp2px(activity, 20));
        //添加到布局中
        Point point = new Point();
        ( (BaseActivity) activity).getWindowManager().getDefaultDisplay().getSize(point);
        container.addView(adView, new FrameLayout.LayoutParams(bannerHeight, Math.round(bannerHeight / 6.4f)));
        // Loading starts after the view is in the container; ThirdTencentListener only logs the
        // result.
        adView.loadAD();
    }

    /**
     * 绑定百度横幅广告
     */
    private void bindBdBannerView(String codeId) {
        //获取广告条容器
        FrameLayout adBdView = container;
        // 百度联盟SDK

        //创建广告View
        AdView adView = new AdView(activity, codeId);
        //设置监听
        adView.setListener(new ThirdBaiduListener(this));
        //广告宽度
        int widthPixels = (int) (adWidth - AppUtils.dp2px(activity, 20));
        //高度取宽度的 3/20
        int width = widthPixels;
        // Height is 3/20 of the width: 930 px wide gives 930 * 3 / 20 = 139 after integer
        // division.
        int height = width * 3 / 20;
        Log.e("AdThreeView", "width = " + width + " , height = " + height);
        //设置布局参数
        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(width, height);
        rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The view is added at once; ThirdBaiduListener only logs readiness and failures.
        adBdView.addView(adView, rlp1);
    }
}
