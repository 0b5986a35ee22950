/*
 * On confirmation, calls reset on the PayManager singleton.
 */
package app.common;

import app.pay.session.PayManager;

public class InitServiceAction implements ConfirmListener {

    public InitServiceAction(AppUpdater updater) {
    }

    @Override
    public void onConfirm() {
        PayManager.getInstance().reset();
    }

}
