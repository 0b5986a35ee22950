package app.pay.callback;

/**
 * Events the card and NFC services hand to a CallbackRegistry.ResultCallback.
 */
public final class PayEvents {
    /** A result code and its message. */
    public static final class PayArgs {
        public final String first;
        public final String second;

        public PayArgs(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
