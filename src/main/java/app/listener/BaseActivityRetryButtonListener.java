/*
 * Click handler for the retry button that calls the activity's retry listener, or does nothing
 * while that listener is null.
 */
package app.listener;

import android.view.View;

import com.qz.tongxun.activity.BaseActivity;

public class BaseActivityRetryButtonListener implements View.OnClickListener {
    public final BaseActivity activity;
    public BaseActivityRetryButtonListener(BaseActivity activity){this.activity = activity;}

    @Override
    public void onClick(View v) {
        if(activity.retryListener!=null) activity.retryListener.onRetry();
    }
}
