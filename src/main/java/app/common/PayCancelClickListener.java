/*
 * Cancels the payment when clicked, reporting the result along one of two paths chosen by
 * BasicActivity.payType. For payType "2" it sends a cancel bundle to QuickPayService and finishes
 * the pay activities. For any other payType it broadcasts WelcomeActivity.ACTION_PPREPLY with
 * error code "1000" and also passes the same code and text to WelcomeActivity.sendResult.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

import app.pay.session.PayManager;
import app.util.StringUtil;

public final class PayCancelClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (BasicActivity.payType.equals("2")) {
            Intent intent;
            Bundle bundle;
            // The bundle travels under the pay_result extra, with resultStatus "cancel" and a
            // localized resultInfo.
            bundle = StringUtil.createBundle("resultStatus", "cancel");
            bundle.putString("resultInfo", context.getResources().getString(R.string.param_cancel));
            intent = new Intent(context, QuickPayService.class);
            intent.putExtra("pay_result", bundle);
            context.startService(intent);
            PayManager.getInstance().finishActivities();
            return;
        } else {
            Intent resultIntent;
            resultIntent = new Intent(WelcomeActivity.ACTION_PPREPLY);
            // Code "1000" is paired with its matching localized status text in both the broadcast
            // and sendResult.
            resultIntent.putExtra("errCode", "1000");
            resultIntent.putExtra("errInfo", context.getResources().getString(R.string.pos_pay_status_1000));
            context.sendBroadcast(resultIntent);
            WelcomeActivity.sendResult("1000", context.getResources().getString(R.string.pos_pay_status_1000));
            return;
        }
    }

    public final Context context;

    public PayCancelClickListener(Context context) {
        this.context = context;
    }
}
