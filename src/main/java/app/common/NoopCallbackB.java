package app.common;

public final class NoopCallbackB
        implements ConfirmListener {

    @Override
    public final void onConfirm() {
    }

    public NoopCallbackB() {
    }
}
