/*
 * Risk-info subclass whose product code is always the empty string.
 */
package net.renvanix.message;

import app.device.risk.DeviceRiskInfo;

public class MessageT extends DeviceRiskInfo {
    @Override
    public String getProductCode() {
        return "";
    }
}
