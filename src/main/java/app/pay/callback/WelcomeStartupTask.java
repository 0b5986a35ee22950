/*
 * Decides what WelcomeActivity does next when run. If h(...) is true it calls a(..., false), stops
 * with a network prompt when offline, and otherwise runs f(...) followed by k() unless Q is set.
 * If h(...) is false, payType values other than "2" or "5" go to i(...), and those two go straight
 * to f(...) and k().
 */
package app.pay.callback;

import app.common.PayUtils;

import com.chinaums.pppay.BasicActivity;
import com.chinaums.pppay.R;
import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeStartupTask implements Runnable {
    public final WelcomeActivity welcomeActivity;

    public WelcomeStartupTask(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final void run() {
        if (WelcomeActivity.h(welcomeActivity)) {
            WelcomeActivity.a(welcomeActivity, false);

            // 检查网络可用性
            if (!PayUtils.checkNetwork(welcomeActivity, false)) {
                String errorMessage;
                // The first-visit prompt is used only on NFC-capable devices whose BasicActivity.payType
                // is neither "2" nor "5".
                if (PayUtils.isNfcSupported(welcomeActivity.getApplicationContext())
                        && !BasicActivity.payType.equals("2")
                        && !BasicActivity.payType.equals("5")) {
                    errorMessage = welcomeActivity.getResources().getString(R.string.ppplugin_firstvisit_no_network_prompt);
                } else {
                    errorMessage = welcomeActivity.getResources().getString(R.string.ppplugin_no_network_prompt);
                }

                WelcomeActivity.a(welcomeActivity, errorMessage);
                return;
            }

            // Same f(...) then k() sequence as in WelcomeMessageCallback, which checks g(...)
            // where this checks Q.
            WelcomeActivity.f(welcomeActivity);
            if (!welcomeActivity.Q) {
                welcomeActivity.k();
            }
        } else if (!BasicActivity.payType.equals("2") && !BasicActivity.payType.equals("5")) {
            WelcomeActivity.i(welcomeActivity);
        } else {
            WelcomeActivity.f(welcomeActivity);
            if (!welcomeActivity.Q) {
                welcomeActivity.k();
            }
        }
    }
}
