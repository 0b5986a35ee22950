/*
 * Network callback for a GetInstallInfoAction request that picks an InstallmentPlan and stores it
 * in the activity's ba field. The timeout and error paths toast only when
 * DialogQuickPayActivity.b(activity) is true, and both then call
 * DialogQuickPayActivity.c(activity). The success path does not call c.
 */
package app.pay.remote;

import android.content.Context;
import android.text.TextUtils;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.GetInstallInfoAction;
import com.chinaums.pppay.net.base.BaseResponse;
import com.chinaums.pppay.quickpay.DialogQuickPayActivity;

import app.common.ToastUtil;
import app.pay.model.InstallmentPlan;
import app.net.TransportCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class InstallInfoCallback extends TransportCallback {
    public final DialogQuickPayActivity activity;

    public InstallInfoCallback(DialogQuickPayActivity activity) {
        this.activity = activity;
    }

    @Override // app.net.TransportCallback
    public final void onTimeout(Context context) {
        // The toast depends on b(activity), but c(activity) below runs whatever b returns.
        if (DialogQuickPayActivity.b(this.activity)) {
            ToastUtil.showToast(context, context.getResources().getString(R.string.connect_timeout));
        }
        DialogQuickPayActivity.c(this.activity);
    }

    @Override // app.net.TransportCallback
    public final void onError(Context context, String code, String msg, BaseResponse response) {
        if (DialogQuickPayActivity.b(this.activity)) {
            ToastUtil.showToast(context, msg);
        }
        DialogQuickPayActivity.c(this.activity);
    }

    @Override // app.net.TransportCallback
    public final void onResponse(Context context, BaseResponse action) {
        GetInstallInfoAction.Response respData = (GetInstallInfoAction.Response) action;
        // Only a non-empty d equal to 0000 is handled; any other response leaves ba and the
        // activity untouched.
        if (!TextUtils.isEmpty(respData.d) && respData.d.equals("0000")) {
            ArrayList<InstallmentPlan> plans = respData.i;
            String installCode = respData.g;
            DialogQuickPayActivity.a(this.activity, respData.h);
            // A null or empty plan list stops here, after h has already been passed to
            // DialogQuickPayActivity.a.
            if (plans != null && plans.size() > 0) {
                if (!TextUtils.isEmpty(installCode) && !installCode.trim().isEmpty()) {
                    // Defaults to the first plan so ba is set even when no installCode matches.
                    // For plans coded 03 and 06 and an installCode of " 06 ", the loop compares
                    // trimmed values and replaces ba with the 06 plan.
                    this.activity.ba = plans.get(0);
                    Iterator<InstallmentPlan> it = plans.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        InstallmentPlan plan = it.next();
                        if (plan.getInstallCode().trim().equals(installCode.trim())) {
                            this.activity.ba = plan;
                            break;
                        }
                    }
                } else {
                    this.activity.ba = plans.get(0);
                }
                // These three calls read ba, so they must run after the selection above.
                DialogQuickPayActivity.b(this.activity, this.activity.ba.installCode);
                DialogQuickPayActivity.c(this.activity, this.activity.ba.instalmentFee);
                DialogQuickPayActivity.a(this.activity);
            }
        }
    }
}
