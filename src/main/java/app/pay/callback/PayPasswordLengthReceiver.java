/*
 * Broadcast receiver for the pay password screen. For the password-length-change action it reads
 * the length extra and passes it, with the owning activity, to ActivityInputPayPassword.a.
 */
package app.pay.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.ActivityInputPayPassword;

public final class PayPasswordLengthReceiver extends BroadcastReceiver {
    public final ActivityInputPayPassword activity;

    /**
     * The owner is fixed at construction and is used for every later broadcast.
     */
    public PayPasswordLengthReceiver(ActivityInputPayPassword owner) { activity = owner; }

    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if (arg1.getAction().equals("com.paic.zhifu.wallet.broadcast.PASSWORD_LENGTH_CHANGE")) {
            // A missing length extra is passed on as 0. Other broadcast actions are ignored.
            int length = arg1.getIntExtra("length", 0);
            arg1.getLongExtra("time", 0L);
            ActivityInputPayPassword.a(activity, length);
        }
    }
}
