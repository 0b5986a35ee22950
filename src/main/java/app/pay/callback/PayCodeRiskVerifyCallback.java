/*
 * Forwards a confirmation to the static ActivityPayCodeRiskVerifySmsCode.handleConfirm, passing
 * the activity given at construction so the handling runs against that screen.
 */
package app.pay.callback;

import com.chinaums.pppay.ActivityPayCodeRiskVerifySmsCode;

import app.common.ConfirmListener;

public final class PayCodeRiskVerifyCallback implements ConfirmListener {
    public final ActivityPayCodeRiskVerifySmsCode activity;

    public PayCodeRiskVerifyCallback(ActivityPayCodeRiskVerifySmsCode verifySmsCode) {
        activity = verifySmsCode;
    }

    @Override
    public final void onConfirm() {
        ActivityPayCodeRiskVerifySmsCode.handleConfirm(activity);
    }
}
