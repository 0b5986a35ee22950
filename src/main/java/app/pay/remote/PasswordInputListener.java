/*
 * Implements QuickPayInputPasswordActivity.a_2 and stores the DialogQuickPayActivity it is given;
 * it declares no methods of its own.
 */
package app.pay.remote;

import com.chinaums.pppay.quickpay.DialogQuickPayActivity;
import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

public final class PasswordInputListener implements QuickPayInputPasswordActivity.a_2 {
    public final DialogQuickPayActivity activity;

    public PasswordInputListener(DialogQuickPayActivity dialogQuickPayActivity) {
        this.activity = dialogQuickPayActivity;
    }
}
