package app.common;

/**
 * Action run when the user confirms (or cancels) one of the plug-in's dialogs.
 */
public interface ConfirmListener {
    void onConfirm();
}
