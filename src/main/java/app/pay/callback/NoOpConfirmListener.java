/*
 * Confirm callback that ignores the IdentityVerifyActivity it is given and does nothing when the
 * button is pressed.
 */
package app.pay.callback;

import app.common.ConfirmListener;

import com.chinaums.pppay.IdentityVerifyActivity;

/**
 * 确认按钮的点击回调
 */
public final class NoOpConfirmListener implements ConfirmListener {

	public NoOpConfirmListener(IdentityVerifyActivity activity) {
	}

	@Override
	public final void onConfirm() {}
}
