/*
 * Reports a user cancellation from the password dialog. Pay types other than "2" and "5" get an
 * ACTION_PPREPLY broadcast with error code "1000", and the same code and text also go to
 * WelcomeActivity.sendResult. Types "2" and "5" instead hand a cancel result bundle to
 * QuickPayService and close the activities tracked by PayManager.
 */
package app.pay.callback;

import android.content.Intent;
import android.os.Bundle;

import app.pay.session.PayManager;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.DialogInputPwdActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

import app.common.ConfirmListener;
import app.util.StringUtil;

public final class DialogPayCancelListener implements ConfirmListener {
    public final DialogInputPwdActivity activity;

    public DialogPayCancelListener(DialogInputPwdActivity activity) {
        this.activity = activity;
    }

    @Override // app.common.ConfirmListener
    public void onConfirm() {
        // This branch returns without finishing any activity.
        if (!BasicActivity.payType.equals("2") && !BasicActivity.payType.equals("5")) {
            Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
            intent.putExtra("errCode", "1000");
            intent.putExtra("errInfo", this.activity.getResources().getString(R.string.pos_pay_status_1000));
            this.activity.sendBroadcast(intent);
            WelcomeActivity.sendResult("1000", this.activity.getResources().getString(R.string.pos_pay_status_1000));
            return;
        }
        // resultStatus is "cancel" with a localized resultInfo; the bundle travels to the service
        // in the pay_result extra.
        Bundle resultBundle = StringUtil.createBundle("resultStatus", "cancel");
        resultBundle.putString("resultInfo", this.activity.getResources().getString(R.string.param_cancel));
        Intent serviceIntent = new Intent(this.activity.getApplicationContext(), (Class<?>) QuickPayService.class);
        serviceIntent.putExtra("pay_result", resultBundle);
        this.activity.startService(serviceIntent);
        PayManager.getInstance().finishActivities();
    }
}
