/*
 * A ConfirmListener whose onConfirm does nothing and that holds no state.
 */
package app.common;

public final class MessageDialogConfirmCallback
        implements ConfirmListener {

    @Override
    public final void onConfirm() {
    }

    public MessageDialogConfirmCallback() {
    }
}
