package app.listener;

import ad.banner.third.CountdownDialog;

import app.helper.ApiRequests;

import com.qz.tongxun.activity.ZeroBuyListActivity;

/**
 * Close icon of the dialog shown after a task's video was logged: releases the dialog and asks
 * for the task list again, whose counts have changed.
 */
public class CancelClickListener implements CountdownDialog.CancelListener {
    public final ZeroBuyListActivity activity;
    public final CountdownDialog dialog;

    public CancelClickListener(ZeroBuyListActivity activity, CountdownDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancelClick() {
        dialog.release();
        ApiRequests.getTaskList(activity);
    }
}
