package app.pay.sdk;

/**
 * Names of the payment server environments; EnvConfig keeps one set of settings under each.
 */
public final class Environment {
    public static final String DEV = "dev";
    public static final String TEST = "test";
    public static final String PROD = "prod";
}
