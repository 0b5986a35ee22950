package app.common;

public final class NoopCallbackA
        implements ConfirmListener {
    @Override
    public final void onConfirm() {
    }

    public NoopCallbackA() {
    }
}
