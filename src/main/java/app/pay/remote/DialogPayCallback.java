/*
 * Confirm handler for the dialog quick-pay screen that builds a result bundle and passes it to the
 * activity's static a. The static flag ScanCodePayActivity.u chooses the result. When u is set, a
 * status 1000 result is built and also sent through PayResultBridge. Otherwise a cancel result is
 * built under the keys returned by the activity's d and e.
 */
package app.pay.remote;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.ConfirmListener;
import com.chinaums.pppay.R;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;

public final class DialogPayCallback implements ConfirmListener {
    public final DialogQuickPayActivity activity;

    public DialogPayCallback(final DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        if (ScanCodePayActivity.u) {
            bundle.putString("errCode", "1000");
            bundle.putString("errInfo", activity.getResources().getString(R.string.pos_pay_status_1000));
            DialogQuickPayActivity.a(activity, bundle);
            try {
                // A RemoteException is only logged, because the activity has already received the
                // bundle above.
                PayResultBridge.sendPayResult(bundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            bundle.putString(DialogQuickPayActivity.d(activity), "cancel");
            bundle.putString(DialogQuickPayActivity.e(activity), activity.getResources().getString(
                    R.string.param_cancel));
            DialogQuickPayActivity.a(activity, bundle);
        }
    }
}
