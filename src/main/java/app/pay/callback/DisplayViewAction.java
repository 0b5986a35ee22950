/*
 * Confirm-dialog callback for DisplayViewPayActivity that passes the confirmation on to
 * PayUtils.handleConfirm, with the activity as its Context.
 */
package app.pay.callback;

import android.content.Context;

import com.chinaums.pppay.DisplayViewPayActivity;

import app.common.ConfirmListener;
import app.common.PayUtils;

public final class DisplayViewAction implements ConfirmListener {

	public final DisplayViewPayActivity activity;

	public DisplayViewAction(DisplayViewPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		PayUtils.handleConfirm((Context) activity);
	}
}
