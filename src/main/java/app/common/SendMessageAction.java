/*
 * On confirmation, sends the empty message 1000 to the AppUpdater's handler, which decides how
 * that message is handled.
 */
package app.common;

public class SendMessageAction implements ConfirmListener {

    public final AppUpdater owner;

    public SendMessageAction(AppUpdater updater) {
        this.owner = updater;
    }

    @Override
    public void onConfirm() {
        AppUpdater.getHandler(owner).sendEmptyMessage(1000);
    }
}
