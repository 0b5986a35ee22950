/*
 * A ConfirmListener whose onConfirm does nothing and that holds no state.
 */
package app.common;

public final class NoNetworkIgnoreCallback
        implements ConfirmListener {
    @Override
    public final void onConfirm() {
    }

    public NoNetworkIgnoreCallback() {
    }
}
