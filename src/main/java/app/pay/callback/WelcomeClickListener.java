/*
 * Click listener that passes the WelcomeActivity it holds to the static WelcomeActivity.e on every
 * tap.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.WelcomeActivity;

public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WelcomeActivity.e(this.activity);
    }
}
