/*
 * Confirm handler for the re-input button of the wrong-password dialog. It calls the static c with
 * the owner callback's password-input activity.
 */
package app.pay.remote;

import app.common.ConfirmListener;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

/**
 * 重新输入支付密码时触发
 */
public final class RetryPasswordCallback implements ConfirmListener {
    public final QuickPayResponseCallback owner;

    public RetryPasswordCallback(final QuickPayResponseCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        QuickPayInputPasswordActivity.c(owner.activity);
    }
}
