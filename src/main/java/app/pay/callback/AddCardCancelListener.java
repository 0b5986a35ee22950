/*
 * Reports a cancelled add-card flow when the cancel prompt is confirmed. For payType "2" or "5", a
 * "cancel" result bundle is sent to QuickPayService and the pages tracked by PayManager are
 * finished. For any other type, errCode "1000" with its text is sent as a broadcast and also
 * passed to WelcomeActivity.sendResult.
 */
package app.pay.callback;

import android.content.Intent;
import android.os.Bundle;

import app.util.StringUtil;
import app.common.ConfirmListener;
import app.pay.session.PayManager;

import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;

public final class AddCardCancelListener implements ConfirmListener {

    public final AddCardActivity activity;

    public AddCardCancelListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        if (BasicActivity.payType.equals("2")
                ||BasicActivity.payType.equals("5")) {
            // 返回参数(快捷支付)

            Bundle bundle = StringUtil.createBundle("resultStatus", "cancel");
            bundle.putString("resultInfo", activity.getResources().getString(R.string.param_cancel));

            // The bundle travels under the "pay_result" extra, and the intent is built with the
            // application context rather than the activity.
            Intent payIntent = new Intent(activity.getApplicationContext(), QuickPayService.class);
            payIntent.putExtra("pay_result", bundle);
            activity.startService(payIntent);
            // 结束主页面
            PayManager.getInstance().finishActivities();
        } else {
            Intent intent = new Intent(WelcomeActivity.ACTION_PPREPLY);
            intent.putExtra("errCode","1000");
            intent.putExtra("errInfo",activity.getResources().getString(R.string.pos_pay_status_1000));
            activity.sendBroadcast(intent);
            // The same code and text go out twice, by the broadcast above and by this static call,
            // so both must be kept in step when changed.
            WelcomeActivity.sendResult("1000",activity.getResources().getString(R.string.pos_pay_status_1000));
        }

    }

}
