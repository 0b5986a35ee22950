/*
 * When the user confirms, opens AddCardActivity from the ActivitySelectInstall screen. The intent
 * carries a fixed page origin, the mobile and merchant identifiers read from WelcomeActivity's
 * static fields, and a status code chosen by PayUtils.isPhoneNumberZero().
 */
package app.pay.callback;

import android.content.Intent;

import com.chinaums.pppay.ActivitySelectInstall;
import com.chinaums.pppay.AddCardActivity;
import com.chinaums.pppay.WelcomeActivity;

import app.common.ConfirmListener;
import app.common.PayUtils;

public final class AddCardAction implements ConfirmListener {
    public final ActivitySelectInstall install;

    public AddCardAction(ActivitySelectInstall selectInstall) {
        install = selectInstall;
    }

    @Override
    public final void onConfirm() {
        Intent addCardIntent = new Intent(install.getApplicationContext(), AddCardActivity.class);
        addCardIntent.putExtra("pageFrom", "registerOrRealName");
        // These values are read at confirm time, so AddCardActivity receives whatever
        // WelcomeActivity holds at that moment.
        addCardIntent.putExtra("mobile", WelcomeActivity.mobile);
        addCardIntent.putExtra("merchantId", WelcomeActivity.merchantId);
        addCardIntent.putExtra("merchantUserId", WelcomeActivity.merchantUserId);

        // statusCode is "0005" when PayUtils.isPhoneNumberZero() is true, otherwise "0004".
        String noPhoneActivation = PayUtils.isPhoneNumberZero() ? "0005" : "0004";
        addCardIntent.putExtra("statusCode", noPhoneActivation);
        install.startActivity(addCardIntent);
    }
}
