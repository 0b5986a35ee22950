/*
 * Cancel handler for ZhuanJiFenFragment's dialog from getQianDaoDialog. When a dialog exists, it
 * requests today's task info, today's tasks and the BANNER galleries, then releases that dialog.
 */
package app.home.listeners;

import app.helper.ApiRequests;
import ad.banner.third.CountdownDialog;

import com.qz.tongxun.fragment.ZhuanJiFenFragment;

public class ZhuanJiFenCheckInCancelCallback implements CountdownDialog.CancelListener {

    public final ZhuanJiFenFragment fragment;

    public ZhuanJiFenCheckInCancelCallback(ZhuanJiFenFragment zhuanJiFenFragment){
        this.fragment = zhuanJiFenFragment;

    }
    @Override
    public void onCancelClick() {
        // With no dialog, the click does nothing, not even the refresh requests.
        if (ZhuanJiFenFragment.getQianDaoDialog(this.fragment) != null) {
            ApiRequests.getTodayTaskInfo(this.fragment.activity,fragment);
            ApiRequests.getTodayTask(this.fragment.activity,fragment);
            ApiRequests.getGalleries(fragment.activity,"BANNER",fragment);
            ZhuanJiFenFragment.getQianDaoDialog(this.fragment).release();
        }
    }
}
