package app.listener;

import ad.banner.third.TitledConfirmDialog;

import com.qz.tongxun.activity.ZeroBuyListActivity;

/**
 * Either button of the zero-buy list's notice dialog closes it; the dialog is kept for reuse.
 */
public class ExitDialogListener implements TitledConfirmDialog.OkCancelListener {
    public final ZeroBuyListActivity activity;

    public ExitDialogListener(ZeroBuyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick() {
        ZeroBuyListActivity.getExitDialog(activity).dismiss();
    }

    @Override
    public void onCancelClick() {
        ZeroBuyListActivity.getExitDialog(activity).dismiss();
    }
}
