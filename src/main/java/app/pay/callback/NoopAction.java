/*
 * Confirm-dialog callback that does nothing; the activity passed to its constructor is discarded
 * and not stored.
 */
package app.pay.callback;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;

import app.common.ConfirmListener;

public final class NoopAction implements ConfirmListener {

	public NoopAction(ActivityPayCodeRiskVerifySmsCode activity) {}

	@Override
	public final void onConfirm() {}
}
