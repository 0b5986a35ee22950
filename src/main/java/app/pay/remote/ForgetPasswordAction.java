/*
 * Second button of the dialog QuickPayCallback shows for error code 99101: opens AddCardActivity
 * with the extra pageFrom set to forgetPwd, started from the owner's activity.
 */
package app.pay.remote;

import android.content.Intent;

import com.chinaums.pppay.AddCardActivity;

import app.common.ConfirmListener;

public final class ForgetPasswordAction implements ConfirmListener {
    public final QuickPayCallback owner;

    public ForgetPasswordAction(QuickPayCallback owner) {
        this.owner = owner;
    }

    @Override // app.common.ConfirmListener
    public final void onConfirm() {
        Intent intent = new Intent(this.owner.activity.getApplicationContext(), AddCardActivity.class);
        intent.putExtra("pageFrom", "forgetPwd");
        this.owner.activity.startActivity(intent);
    }
}
