/*
 * Cancel handler for a CountdownDialog in ZhuanJiFenFragment. It refreshes today's tasks and task
 * info, posts an UpdateEvent on the default EventBus, reloads the BANNER galleries and finally
 * releases the dialog.
 */
package app.home.listeners;

import app.event.UpdateEvent;
import app.helper.ApiRequests;
import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

import org.greenrobot.eventbus.EventBus;

public class ZhuanJiFenRewardCancelCallback implements CountdownDialog.CancelListener {

    public final ZhuanJiFenFragment fragment;
    public final CountdownDialog callback ;

    public ZhuanJiFenRewardCancelCallback(ZhuanJiFenFragment zhuanJiFenFragment,CountdownDialog dialog ){
        this.fragment = zhuanJiFenFragment;
        this.callback = dialog;
    }
    @Override
    public void onCancelClick() {
        // A null dialog skips everything, including the refresh requests and the UpdateEvent.
        if (callback != null) {
            ApiRequests.getTodayTask(this.fragment.activity,fragment);
            ApiRequests.getTodayTaskInfo(this.fragment.activity,fragment);
            EventBus.getDefault().post(new UpdateEvent());
            ApiRequests.getGalleries(fragment.activity,"BANNER",fragment);
            callback.release();
        }
    }
}
