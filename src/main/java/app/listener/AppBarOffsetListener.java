package app.listener;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.qz.tongxun.R;
import com.qz.tongxun.activity.ZeroBuyListActivity;

/**
 * As the zero-buy header scrolls away, the toolbar turns from clear to the bar colour: fully
 * coloured once the scroll reaches the given range (in pixels).
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ZeroBuyListActivity activity;
    public final int range;

    public AppBarOffsetListener(ZeroBuyListActivity activity, int range) {
        this.activity = activity;
        this.range = range;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (activity.toolbar == null || range <= 0) {
            return;
        }
        float fraction = Math.min(1f, Math.abs(verticalOffset) / (float) range);
        int color = ContextCompat.getColor(activity, R.color.zero_buy_bar);
        activity.toolbar.setBackgroundColor(Color.argb((int) (255 * fraction),
                Color.red(color), Color.green(color), Color.blue(color)));
    }
}
