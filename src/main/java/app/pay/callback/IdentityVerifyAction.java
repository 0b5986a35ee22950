/*
 * Handles confirmation on the identity screen by reporting a cancelled result to the caller, using
 * a channel chosen by BasicActivity.payType.
 */
package app.pay.callback;

import android.content.Intent;
import android.os.Bundle;

import app.util.StringUtil;
import app.common.ConfirmListener;
import app.pay.session.PayManager;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

public final class IdentityVerifyAction implements ConfirmListener {
    public final IdentityVerifyActivity activity;

    public IdentityVerifyAction(IdentityVerifyActivity identityVerifyActivity) {
        activity = identityVerifyActivity;
    }

    @Override
    public final void onConfirm() {
        String resultStatus = "cancel";
        // For pay types "2", "5" and "4" the result goes as a bundle to QuickPayService, then
        // PayManager.finishActivities is called; every other value takes the broadcast path.
        if (BasicActivity.payType.equals("2") || BasicActivity.payType.equals("5") || BasicActivity.payType.equals("4")) {
            Bundle payBundle = StringUtil.createBundle("resultStatus", resultStatus);
            payBundle.putString("resultInfo", activity.getResources().getString(R.string.param_cancel));
            Intent statusIntent = new Intent(activity.getApplicationContext(), QuickPayService.class);
            statusIntent.putExtra("pay_result", payBundle);
            activity.startService(statusIntent);
            PayManager.getInstance().finishActivities();
        } else {
            // The other pay types report error code 1000 both as an ACTION_PPREPLY broadcast and
            // through WelcomeActivity.sendResult, with the same message text in each.
            Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
            intent.putExtra("errCode", "1000");
            intent.putExtra("errInfo", activity.getResources().getString(R.string.pos_pay_status_1000));
            activity.sendBroadcast(intent);
            WelcomeActivity.sendResult("1000", activity.getResources().getString(R.string.pos_pay_status_1000));
        }
    }
}
