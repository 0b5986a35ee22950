/*
 * Stand-in for the Baidu Union ad SDK's settings (the SDK is not served by any registry here). The
 * stand-in reaches no network, so the setting changes nothing.
 */
package com.baidu.mobads;

public final class AdSettings {

    private AdSettings() {
    }

    public static void setSupportHttps(boolean supportHttps) {
    }
}
