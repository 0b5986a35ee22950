/*
 * Confirm-dialog callback that cancels the payment on DisplayViewPayActivity. It drops the
 * registered receiver, clears the cached result and state, sets the static cancelled flag, cleans
 * up, and finishes with status code 1019 and its matching message.
 */
package app.pay.callback;

import com.chinaums.pppay.DisplayViewPayActivity;
import com.chinaums.pppay.R;

import app.common.ConfirmListener;

public final class PayCancelHandler implements ConfirmListener {

	public final DisplayViewPayActivity activity;

	public PayCancelHandler(DisplayViewPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		if (DisplayViewPayActivity.getReceiver(activity) != null) {
			activity.unregisterReceiver(DisplayViewPayActivity.getReceiver(activity));
			DisplayViewPayActivity.clearReceiver(activity);
		}

		// cachedResult and isCancelled are static, so this reset is seen by every instance of the
		// activity.
		DisplayViewPayActivity.cachedResult = "";
		DisplayViewPayActivity.resetState(activity);
		DisplayViewPayActivity.isCancelled = true;

		DisplayViewPayActivity.cleanUp(activity);
		DisplayViewPayActivity.finishWithStatus(activity, "1019", activity.getResources().getString(R.string.pos_pay_status_1019));
	}
}
