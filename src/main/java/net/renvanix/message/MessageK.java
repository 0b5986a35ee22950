/*
 * Risk-info subclass with an empty product code, exposing two mutable static strings, "1" and "6".
 */
package net.renvanix.message;

import app.device.risk.DeviceRiskInfo;

public class MessageK extends DeviceRiskInfo {

    public static String kindOne = "1";
    public static String kindSix = "6";

    @Override
    public String getProductCode() {
        return "";
    }
}
