/*
 * Risk-info subclass whose product code is its public text field, empty by default.
 */
package net.renvanix.message;

import app.device.risk.DeviceRiskInfo;

public class TextMessage extends DeviceRiskInfo {

    public String text = "";

    @Override
    public String getProductCode() {
        return text;
    }
}
