/*
 * On confirm, resets DisplayViewPayActivity for a payment retry. It clears the static pending code
 * and the pay data, sets the static retry flag, resets the pay session, then shows status "1000"
 * with its resource text.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;

public final class PayRetryCallback implements ConfirmListener {
    public final DisplayViewPayActivity activity;

    public PayRetryCallback(DisplayViewPayActivity a){
        activity= a;
    }
	@Override
	public void onConfirm() {
		DisplayViewPayActivity.pendingCode = "";
		// 清空数据
		DisplayViewPayActivity.clearPayData(activity);
		DisplayViewPayActivity.retryFlag = true;
		DisplayViewPayActivity.resetPaySession(activity);
		DisplayViewPayActivity.showPayStatus(activity, "1000", activity.getResources().getString(R.string.pos_pay_status_1000));
	}
}
