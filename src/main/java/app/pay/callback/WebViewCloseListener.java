/*
 * Click listener that finishes the WebViewActivity it holds whenever its view is tapped.
 */
package app.pay.callback;

import android.view.View;

import com.chinaums.pppay.WebViewActivity;

public final class WebViewCloseListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public WebViewCloseListener(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
