/*
 * OK/cancel handler for MyCenterFragment's confirm dialog. Both buttons dismiss the dialog and
 * clear the fragment's reference to it, and OK then shows the loading dialog.
 */
package app.home.listeners;

import ad.banner.third.TitledConfirmDialog;

import com.qz.tongxun.fragment.MyCenterFragment;

public class MyCenterDialogCallback implements TitledConfirmDialog.OkCancelListener {

    public final MyCenterFragment fragment;
    public MyCenterDialogCallback(MyCenterFragment myCenterFragment){
        this.fragment = myCenterFragment;
    }
    @Override
    public void onOkClick() {
        if (fragment.confirmDialog != null) {
            fragment.confirmDialog.dismiss();
            // Nulling the field lets a later click find no dialog and skip dismiss.
            fragment.confirmDialog = null;
        }
        fragment.showLoadingDialog();
    }

    @Override
    public void onCancelClick() {
        if (fragment.confirmDialog != null) {
            fragment.confirmDialog.dismiss();
            fragment.confirmDialog = null;
        }
    }
}
