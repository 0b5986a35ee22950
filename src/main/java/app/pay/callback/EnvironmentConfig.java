package app.pay.callback;

/**
 * 运行环境名称
 */
public final class EnvironmentConfig {

    /** 测试环境. */
    public static String testEnv = "TEST";

    /** UAT环境. */
    public static String uatEnv = "UAT";

    /** 正式环境. */
    public static String prodEnv = "PROD";
}
