/*
 * Confirm callback for the change-phone prompt dialog; it keeps no activity reference and
 * confirming has no effect.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import com.chinaums.pppay.ActivityModifyPhoneNumber;

/**
 * 提示要更换手机号的对话框Confirm回调接口
 */
public final class NoOpPhoneCallback implements ConfirmListener {

    public NoOpPhoneCallback(ActivityModifyPhoneNumber a) {
    }

	@Override
	public void onConfirm() {
	}
}
