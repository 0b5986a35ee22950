/*
 * Lazily creates and registers one shared IWXAPI client, together with a receiver that
 * re-registers the app on the SDK refresh broadcast, and then reports whether the client app is
 * installed. When it is not, a toast is shown and false is returned; ctx must be a BaseActivity
 * for that cast.
 */
package app.helper;

import android.content.Context;
import android.content.IntentFilter;

import com.qz.tongxun.activity.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiHolder {
    public static IWXAPI wxApi = null;
    public static int flag=0;
    static {
        new NoopHandler();
    }

    public static boolean ensureWxApi(Context ctx) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WX_APP_ID", false);
            wxApi.registerApp("YOUR_WX_APP_ID");
            ctx.getApplicationContext().registerReceiver(new WxRegisterReceiver(), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }


        if (!wxApi.isWXAppInstalled()) {
            ((BaseActivity) ctx).showToast("请先安装微信应用");
            return false;
        }
        return true;
    }



}
