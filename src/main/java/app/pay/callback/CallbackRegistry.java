package app.pay.callback;

/**
 * Callback through which the card and NFC services hand a result on.
 */
public final class CallbackRegistry {
    public interface ResultCallback {
        void onEvent(Object event);
    }
}
