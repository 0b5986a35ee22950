/*
 * Confirm listener that does nothing when confirmed; the constructor ignores its activity
 * argument.
 */
package app.pay.callback;

import com.chinaums.pppay.ActivitySelectInstall;

import app.common.ConfirmListener;

public final class InstallSelectEmptyAction implements ConfirmListener {
    public InstallSelectEmptyAction(ActivitySelectInstall selectInstall) {
    }

    @Override
    public final void onConfirm() {}
}
