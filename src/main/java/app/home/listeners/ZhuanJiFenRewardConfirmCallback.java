/*
 * Confirm handler for a CountdownDialog that branches on ZhuanJiFenFragment's reward type, which
 * it reads and writes through static accessors. Any type other than 3 refreshes tasks, task info
 * and the BANNER galleries, posts an UpdateEvent on the default EventBus and then releases the
 * dialog.
 */
package app.home.listeners;

import app.event.UpdateEvent;
import app.helper.ApiRequests;
import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

import org.greenrobot.eventbus.EventBus;

public class ZhuanJiFenRewardConfirmCallback implements CountdownDialog.ConfirmListener {

    public final ZhuanJiFenFragment fragment;
    public final CountdownDialog callback ;

    public ZhuanJiFenRewardConfirmCallback(ZhuanJiFenFragment zhuanJiFenFragment,CountdownDialog dialog ){
        this.fragment = zhuanJiFenFragment;
        this.callback = dialog;
    }
    @Override
    public void onConfirmClick() {
        // With a null dialog, neither branch runs and the click has no effect.
        if (this.callback != null) {
            // Reward type 3 releases the dialog, shows loading, resets the type to 0 and shows the
            // reward video if present.
            if (ZhuanJiFenFragment.getRewardType(fragment) == 3) {
                callback.release();
                this.fragment.showLoading();
                // The reset means a later confirm that reads the type back takes the other branch
                // rather than showing the video again.
                ZhuanJiFenFragment.setRewardType(fragment, 0);
                if (ZhuanJiFenFragment.getExcitationAd(fragment) != null) {
                    ZhuanJiFenFragment.getExcitationAd(fragment).show();
                }
            } else {
                // For example, reward type 1 lands here, so the dialog is released only after the
                // requests and the event have been issued.
                ApiRequests.getTodayTask(this.fragment.activity,fragment);
                ApiRequests.getTodayTaskInfo(this.fragment.activity,fragment);
                EventBus.getDefault().post(new UpdateEvent());
                ApiRequests.getGalleries(fragment.activity,"BANNER",fragment);
                callback.release();
            }
        }
    }
}
