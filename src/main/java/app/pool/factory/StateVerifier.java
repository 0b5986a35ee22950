package app.pool.factory;

/**
 * Tracks whether a pooled object is currently in its pool.
 */
public abstract class StateVerifier {
    public static final class DefaultVerifier extends StateVerifier {
        public volatile boolean isRecycled;
    }
}
