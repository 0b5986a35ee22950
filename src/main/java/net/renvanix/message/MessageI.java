/*
 * Risk-info subclass with an empty product code; its constructor reads the inherited requestId and
 * sdkVersion after the superclass constructor has run.
 */
package net.renvanix.message;

import app.device.risk.DeviceRiskInfo;

public class MessageI extends DeviceRiskInfo {
    @Override
    public String getProductCode() {
        return "";
    }

    public MessageI() {
        super();
        String currentRequestId;
        String currentSdkVersion;
        currentRequestId = this.requestId;
        currentSdkVersion = this.sdkVersion;
    }
}
