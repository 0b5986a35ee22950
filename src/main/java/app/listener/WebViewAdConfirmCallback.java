/*
 * Confirm-button listener for the web view screen's countdown ad dialog. It keeps the activity
 * whose closeAdDialog it calls on each click.
 */
package app.listener;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewAdConfirmCallback implements CountdownDialog.ConfirmListener {
    public final WebViewActivity activity;
    public WebViewAdConfirmCallback(WebViewActivity activity){this.activity = activity;}

    @Override
    public void onConfirmClick() {
        // Confirm takes the same dismiss-and-show-banner path as cancel.
        activity.closeAdDialog();
    }
}
