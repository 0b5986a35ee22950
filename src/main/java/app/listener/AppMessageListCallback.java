package app.listener;

import com.qz.tongxun.activity.AppMessageListActivity;

/**
 * Implements b_2 but adds no methods here; it only holds the list activity.
 */
public class AppMessageListCallback implements c.k.a.a.f.b_2 {
    public final AppMessageListActivity activity;
    public AppMessageListCallback(AppMessageListActivity activity){this.activity = activity;}
}
