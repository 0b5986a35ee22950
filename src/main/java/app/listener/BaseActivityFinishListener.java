/*
 * Click handler that closes the activity it was built with by calling finish on every click.
 */
package app.listener;

import android.view.View;

import com.qz.tongxun.activity.BaseActivity;

public class BaseActivityFinishListener implements View.OnClickListener {
    public final BaseActivity activity;
    public BaseActivityFinishListener(BaseActivity activity){this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
