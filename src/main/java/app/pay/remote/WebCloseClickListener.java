/*
 * Click listener that holds a ScanCodePayWebViewActivity and passes it to the static
 * ScanCodePayWebViewActivity.a on every click, whichever view was clicked.
 */
package app.pay.remote;

import android.view.View;

import com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity;

public final class WebCloseClickListener implements View.OnClickListener {
    public final ScanCodePayWebViewActivity activity;

    public WebCloseClickListener(ScanCodePayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScanCodePayWebViewActivity.a(this.activity);
    }
}
