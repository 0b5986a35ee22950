/*
 * Builds a banner ad card for one of three ad SDKs: the constructor inflates the shared ad_view
 * layout, takes its layout_container as the ad slot and dispatches on the platform code to one
 * bind method. The com.bytedance path loads asynchronously and hands this object to its loader and
 * listeners, which work on the public container. The com.qq.e and com.baidu paths add their ad
 * view to the container straight away. Callers add rootView to their own layout after
 * construction, and the context must be an Activity (a BaseActivity for the com.qq.e path) because
 * the bind methods cast it.
 */
package ad.banner;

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
import com.baidu.mobads.AppActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.BaseActivity;

import app.util.AppUtils;

/**
 * 横幅广告小卡片组件
 */
public class AdBannerView {
    public TTNativeExpressAd expressAd;//穿山甲模板类广告信息

    public View rootView;
    public FrameLayout container;
    public Context context;
    public String codeId = "";//广告 ID
    public int adCount = 1;//请求条数
    public int screenWidth;
    //广告平台
    public String platform;

    public AdBannerView(Context context, String platform, String codeId, int adCount) {
        this.context = context;
        this.platform = platform;
        this.codeId = codeId;
        this.adCount = adCount;
        // Inflated with a null parent, so the card stays detached until a caller adds rootView to
        // a layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.ad_view, null);
        //广告布局容器
        container = rootView.findViewById(R.id.layout_container);
        // Width in physical pixels; each bind method derives the banner size from it.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        container.removeAllViews();
        // A platform code other than 9, 10 or 11 matches no case and leaves the container empty
        // with no request made; a null platform throws NullPointerException from the string
        // switch.
        switch (platform) {
            // Passes four fifths of the screen width, e.g. 1080 px gives 1080 / 5 * 4 = 864; the
            // integer division runs first, so widths not divisible by 5 round down.
            case "9":
                // 穿山甲
                bindCSJView(codeId, screenWidth / 5 * 4);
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
    private void bindCSJView(String codeId, int screenWidth) {
        TTAdNative buttonAdNative = AppUtils.getTTAdManager().createAdNative(context);
        // The width goes into the slot converted from pixels to dp, and the height passed is 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setDownloadType(TTAdConstant.DOWNLOAD_TYPE_POPUP)
                .setAdCount(adCount)
                .setExpressViewAcceptedSize(AppUtils.pxToDp(context, screenWidth), 0)
                .setImageAcceptedSize(640, 320)
                .build();
        // Loading is asynchronous; the loader gets this view so its callbacks can reach the
        // container and bindAdListeners.
        buttonAdNative.loadBannerExpressAd(adSlot,new NativeExpressLoader(this));
    }

    /**
     * 绑定事件
     */
    public final void bindAdListeners(TTNativeExpressAd ad) {
        // Sends click, show and render events to BannerExpressListener and the dislike menu to
        // BannerDislikeListener, which empties the container; the cast requires the context to be
        // an Activity.
        ad.setExpressInteractionListener(new BannerExpressListener(this));
        ad.setDislikeCallback((Activity) context, new BannerDislikeListener(this));
    }

    /**
     * 绑定腾讯优量汇横幅广告
     */
    @SuppressLint("WrongConstant")
    private void bindTencentBannerView(String posId) {
        Log.e("AdView", "bindTencentBannerView");
        if (container != null) {
            // Clears the container so the new banner is its only child.
            container.removeAllViews();
        }
        UnifiedBannerView adView = new UnifiedBannerView((BaseActivity) context, "", posId,
                new BannerTencentListener(this));
        adView.setRefresh(0);
        int bannerHeight = screenWidth / 5 * 4;
        //添加到布局中
        Point point = new Point();
        ((BaseActivity) context).getWindowManager().getDefaultDisplay().getSize(point);
        // The banner is bannerHeight wide (four fifths of the screen) and bannerHeight / 6.4 tall;
        // on a 1080 px screen that is 864 by 135 px.
        container.addView(adView, new FrameLayout.LayoutParams(bannerHeight, Math.round(bannerHeight / 6.4f)));
        // Loading starts only after the view is in the container; results go to
        // BannerTencentListener, which only logs them.
        adView.loadAD();
    }

    /**
     * 绑定百度横幅广告
     */
    private void bindBdBannerView(String codeId) {
        //获取广告条容器
        FrameLayout adBdView = container;
        // 百度联盟SDK
        AppActivity.setActionBarColorTheme(AppActivity.ActionBarColorTheme.ACTION_BAR_BLUE_THEME);
        //创建广告View
        AdView adView = new AdView(context, codeId);
        //设置监听
        adView.setListener(new BannerBaiduListener(this));
        //获取屏幕宽度
        int widthPixels = screenWidth;
        //宽度取屏幕的 4/5，高度取宽度的 3/20
        int width = widthPixels / 5 * 4;
        // Height is 3/20 of the width: a 1080 px screen gives width 864 and height 864 * 3 / 20 =
        // 129 after integer division.
        int height = width * 3 / 20;
        Log.e( "AdView", "width = " + width + " , height = " + height);
        //设置布局参数
        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(width, height);
        rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The view is added at once; readiness and failure reach BannerBaiduListener, which only
        // logs them.
        adBdView.addView(adView, rlp1);

    }

}
