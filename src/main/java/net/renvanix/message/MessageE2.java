/*
 * Risk-info subclass with an empty product code. Its constructor checks whether the environment is
 * TEST and reads the first three dot-separated parts of the EnvConfig appVersion into locals.
 */
package net.renvanix.message;

import app.common.PayUtils;
import app.pay.sdk.Environment;
import app.device.risk.DeviceRiskInfo;
import app.pay.session.EnvConfig;

public class MessageE2 extends DeviceRiskInfo {

    @Override
    public String getProductCode() {
        return "";
    }

    public MessageE2() {
        super();
        String majorVersion;
        String minorVersion;
        String patchVersion;
        boolean isTestEnv;
        isTestEnv = PayUtils.environment.equals(Environment.TEST);
        // The version is split on a literal dot; with fewer than three parts, these index reads
        // throw ArrayIndexOutOfBoundsException during construction.
        majorVersion = EnvConfig.instance.appVersion.split("\\.")[0];
        minorVersion = EnvConfig.instance.appVersion.split("\\.")[1];
        patchVersion = EnvConfig.instance.appVersion.split("\\.")[2];
    }
}
