/*
 * Confirm callback that moves ActivityModifyPhoneNumber to its next step by calling toNextStep on
 * the held activity.
 */
package app.pay.callback;

import app.common.ConfirmListener;
import com.chinaums.pppay.ActivityModifyPhoneNumber;

/**
 * 手机号码修改回调
 */
public final class PhoneNumberCallback implements ConfirmListener {
    public final ActivityModifyPhoneNumber activity;

    public PhoneNumberCallback(ActivityModifyPhoneNumber a) {
        activity = a;
    }


	@Override
	public void onConfirm() {
		ActivityModifyPhoneNumber.toNextStep(activity);
	}

	
}
