/*
 * Broadcast receiver that routes three actions into the pay display activity: a free-password
 * value update, a password with its key id, and a return from the pay-code risk check. Any other
 * action is ignored.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.chinaums.pppay.DisplayViewPayActivity;

public final class PayActionReceiver extends BroadcastReceiver {
    public final DisplayViewPayActivity activity;

    public PayActionReceiver(DisplayViewPayActivity owner) { activity = owner; }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if (arg1.getAction().equals("free.pwd.value.update")) {
            // A missing userFreePwdValue extra defaults to "0", and n(activity) runs afterwards
            // either way.
            String pwd = arg1.hasExtra("userFreePwdValue") ? arg1.getStringExtra("userFreePwdValue") : "0";
            DisplayViewPayActivity.a(activity, pwd);
            DisplayViewPayActivity.n(activity);
        } else if (arg1.getAction().equals("get.password")) {
            String pwdStr = arg1.getStringExtra("pwdStr");
            String keyId = arg1.getStringExtra("keyId");
            // Both extras must be non-empty. Otherwise nothing is passed on and only an error is
            // logged.
            if (!TextUtils.isEmpty(pwdStr) && !TextUtils.isEmpty(keyId)) {
                DisplayViewPayActivity.a(activity, pwdStr, keyId);
            } else {
                Log.e("DisplayViewPayActivity", "PASSWORD GET ERROR:");
            }
        } else if (arg1.getAction().equals("pay.code.enter.risk.verify")) {
            // Only the extra's presence is checked, so even a false value selects a(activity,
            // false).
            if(arg1.hasExtra("isSkipToModifyPhoneNumber")){
                DisplayViewPayActivity.a(activity, false);
                Log.d("ddebug", "进入修改预留手机号流程");
            } else {
                DisplayViewPayActivity.a(activity, true);
            }
            Log.d("ddebug", "来自付款码风控界面的广播消息");
        }
    }
}
