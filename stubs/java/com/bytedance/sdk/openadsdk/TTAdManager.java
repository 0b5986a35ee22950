/*
 * Stand-in for the Pangle ad SDK's ad manager (the SDK is not served by any registry here).
 * It hands out loaders; it asks for no permission and reaches no network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    public TTAdConfig getConfig() {
        return config;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The real SDK asks for phone-state and location here; the stand-in needs none. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
