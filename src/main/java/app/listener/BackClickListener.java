package app.listener;

import android.app.Activity;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qz.tongxun.activity.ZeroBuyListActivity;
import com.qz.tongxun.activity.ZeroBuyListActivity_ViewBinding;

/**
 * A back button: the zero-buy list's (bound to its onViewClicked) and the WeChat pay result
 * screen's; either way the screen closes.
 */
public class BackClickListener extends DebouncingOnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    public BackClickListener(ZeroBuyListActivity_ViewBinding binding, ZeroBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        if (activity instanceof ZeroBuyListActivity) {
            ((ZeroBuyListActivity) activity).onViewClicked();
        } else {
            activity.finish();
        }
    }
}
