/*
 * Decides at startup whether to request a splash ad. When the stored adv_enabled value is not "1",
 * it goes straight to the main screen. Otherwise it posts the OPENSCREEN code to the adv/galleries
 * endpoint, with the welcome activity as the callback.
 */
package app.listener;

import com.qz.tongxun.activity.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

import app.helper.HttpClient;

import app.util.AppUtils;

public class WelcomeAdRunnable implements Runnable {

    public final WelcomeActivity activity;

    public WelcomeAdRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AppUtils.getString(this.activity, "adv_enabled").equals("1")) {
            WelcomeActivity.accessGotoMain(this.activity);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("code", "OPENSCREEN");

        Object callback = this.activity;
        // The request is sent only when the activity implements the HTTP result callback. If it
        // does not, nothing happens and the main screen is not opened from here.
        if (callback instanceof HttpClient.HttpResultCallback) {
            WelcomeActivity welcomeActivity = this.activity;
            HttpClient.getInstance().doPostApi(welcomeActivity, params, null, welcomeActivity, "adv/galleries", "OPENSCREEN");
        }

    }
}
