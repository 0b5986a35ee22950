/*
 * Runnable that shows the reward ad; rewardAdHelper must be set when it runs, as it is not
 * null-checked here.
 */
package app.listener;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewAdVideoStopTask implements Runnable {
    public final WebViewActivity activity;
    public WebViewAdVideoStopTask(WebViewActivity activity){ this.activity = activity;}

    @Override
    public void run() {
        activity.rewardAdHelper.show();
    }
}
