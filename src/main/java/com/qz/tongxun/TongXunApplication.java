package com.qz.tongxun;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import cn.jpush.android.api.JPushInterface;

import app.helper.WxApiHolder;

/**
 * The application. The SDKs start in initSdk(): at launch once the user has agreed to the privacy
 * policy, and from the splash when the user agrees.
 */
public class TongXunApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Once the privacy policy was agreed to, the SDKs start with every launch.
        if (getSharedPreferences("config_tongxun", MODE_PRIVATE).getBoolean("isshowProtocol", false)) {
            initSdk();
        }
    }

    public void initSdk() {
        // push
        JPushInterface.init(this);
        // statistics
        StatService.start(this);
        // ad SDK (Pangle); AppUtils.getTTAdManager() hands out its manager
        TTAdSdk.init(this, new TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID").appName(getString(R.string.app_name)).build());
        // location
        AMapLocationClient.setApiKey("YOUR_AMAP_KEY");
        // X5 WebView
        QbSdk.initX5Environment(this, null);
        // WeChat
        if (WxApiHolder.wxApi == null) {
            WxApiHolder.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
            WxApiHolder.wxApi.registerApp("YOUR_WX_APP_ID");
        }
    }
}
