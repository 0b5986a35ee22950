/*
 * Risk-info subclass with an empty product code and a public label field.
 */
package net.renvanix.message;

import app.device.risk.DeviceRiskInfo;

public class MessageM extends DeviceRiskInfo {
    @Override
    public String getProductCode() {
        return "";
    }

    public String label;
}
