/*
 * Runnable that pushes KeFuFragment's swipe layout down by the status bar height. It is skipped
 * while swipeLy is null.
 */
package app.home.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qz.tongxun.fragment.KeFuFragment;

import app.util.AppUtils;

public class KeFuRefreshRunnable implements Runnable {

    public final KeFuFragment fragment;

    public KeFuRefreshRunnable(KeFuFragment keFuFragment){
        this.fragment = keFuFragment;
    }

    @Override
    public void run() {

        if(fragment.swipeLy!=null){
            // The cast assumes swipeLy sits in a ConstraintLayout; any other params type throws
            // ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fragment.swipeLy.getLayoutParams();
            layoutParams.setMargins(0, AppUtils.getStatusBarHeight(fragment.activity),0,0);
            fragment.swipeLy.setLayoutParams(layoutParams);
        }
    }
}
