/*
 * Confirm handler that builds a cancellation result Bundle and hands it to
 * DialogQuickPayActivity.a. The static flag ScanCodePayActivity.u decides which keys are filled,
 * and when it is set the bundle also goes to PayResultBridge.sendPayResult.
 */
package app.pay.remote;

import android.os.Bundle;
import android.os.RemoteException;

import com.chinaums.pppay.R;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

import app.common.ConfirmListener;

public final class CancelPayAction implements ConfirmListener {
    public final DialogQuickPayActivity activity;

    public CancelPayAction(DialogQuickPayActivity dialogQuickPayActivity) {
        this.activity = dialogQuickPayActivity;
    }

    @Override // app.common.ConfirmListener
    public final void onConfirm() {
        Bundle resultBundle = new Bundle();
        // With u set, the fixed keys errCode and errInfo are used because
        // PayResultBridge.sendPayResult reads exactly those two keys.
        if (ScanCodePayActivity.u) {
            resultBundle.putString("errCode", "1000");
            resultBundle.putString("errInfo", this.activity.getResources().getString(R.string.pos_pay_status_1000));
            DialogQuickPayActivity.a(this.activity, resultBundle);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Runs after DialogQuickPayActivity.a has received the same bundle; a
                // RemoteException is only printed, and the method returns either way.
                PayResultBridge.sendPayResult(resultBundle);
                return;
            } catch (RemoteException e) {
                e.printStackTrace();
                return;
            }
        }
        // Otherwise the key names come from DialogQuickPayActivity.d and e, and the bundle is not
        // passed to the bridge.
        resultBundle.putString(DialogQuickPayActivity.d(this.activity), "cancel");
        resultBundle.putString(DialogQuickPayActivity.e(this.activity), this.activity.getResources().getString(R.string.param_cancel));
        DialogQuickPayActivity.a(this.activity, resultBundle);
    }
}
