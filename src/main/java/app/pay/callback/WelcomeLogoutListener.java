package app.pay.callback;

import android.view.View;

import app.pay.session.PayManager;

import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeLogoutListener implements View.OnClickListener {
    public final WelcomeMessageCallback callback;

    public WelcomeLogoutListener(WelcomeMessageCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Clears the payment session held in memory first, then calls WelcomeActivity.e on the
        // activity held by the callback.
        PayManager.clearSession();
        WelcomeActivity.e(this.callback.welcomeActivity);
    }
}
