package app.listener;

import ad.banner.third.CountdownDialog;

import com.qz.tongxun.activity.ZeroBuyListActivity;

/**
 * Button of the dialog shown after a task's video was logged: does what its close icon does.
 */
public class ConfirmClickListener extends CancelClickListener implements CountdownDialog.ConfirmListener {

    public ConfirmClickListener(ZeroBuyListActivity activity, CountdownDialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onConfirmClick() {
        onCancelClick();
    }
}
