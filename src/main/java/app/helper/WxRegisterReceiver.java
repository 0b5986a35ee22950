/*
 * Re-registers the app id with WxApiHolder's shared client on each broadcast, so ensureWxApi must
 * have created that client first.
 */
package app.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxRegisterReceiver extends BroadcastReceiver {
    public WxRegisterReceiver() {
    }

    @Override public void onReceive(Context context, Intent intent) {
        final IWXAPI wx= WxApiHolder.wxApi;
        wx.registerApp("YOUR_WX_APP_ID");
    }
}
