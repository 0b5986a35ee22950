package app.pay.session;

/**
 * Work key (key1) and MAC key (key2) of the current payment session.
 */
public final class SecretCache {
    public static final SecretCache instance = new SecretCache();
    public byte[] key1;
    public byte[] key2;
}
