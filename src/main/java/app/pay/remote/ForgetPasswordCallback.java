/*
 * Handles the forget-password choice by opening AddCardActivity from the owning callback's
 * activity, with pageFrom set to forgetPwd.
 */
package app.pay.remote;

import android.content.Intent;

import app.common.ConfirmListener;
import com.chinaums.pppay.AddCardActivity;

/**
 * 点击忘记密码时回调
 */
public final class ForgetPasswordCallback implements ConfirmListener {
    public final QuickPayResponseCallback owner;

    public ForgetPasswordCallback(QuickPayResponseCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // 跳转到AddCardActivity
        final Intent intent = new Intent(owner.activity.getApplicationContext(), AddCardActivity.class);
        intent.putExtra("pageFrom", "forgetPwd");
        // The activity, not the application context, starts the intent, so no new-task flag is
        // required.
        owner.activity.startActivity(intent);
    }
}
