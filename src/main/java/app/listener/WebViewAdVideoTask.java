package app.listener;

import android.util.Log;

import com.qz.tongxun.activity.WebViewActivity;

public class WebViewAdVideoTask implements Runnable {
    public final WebViewActivity activity;
    public WebViewAdVideoTask(WebViewActivity activity){ this.activity = activity;}

    @Override
    public void run() {
        // rewardAction 1 shows the reward dialog, and 2 or 3 plays the reward ad if a helper
        // exists; other values do nothing.
        if(activity.rewardAction == 1) {
            activity.showAdDialog(activity.rewardScore, activity.rewardType);
        }else if(activity.rewardAction == 2 || activity.rewardAction == 3){
            if(activity.rewardAdHelper!=null) {
                Log.e("WebViewActivity", "adVideoView != null");
                activity.rewardAdHelper.show();
            }else{
                Log.e("WebViewActivity", "adVideoView == null");
            }
        }
    }
}
