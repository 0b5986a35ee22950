/*
 * Cancel callback for the countdown dialog that asks the web screen to close its ad dialog.
 */
package app.listener;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewAdCancelCallback implements CountdownDialog.CancelListener {
    public final WebViewActivity activity;
    public WebViewAdCancelCallback(WebViewActivity activity){this.activity = activity;}

    @Override
    public void onCancelClick() {
        activity.closeAdDialog();
    }
}
