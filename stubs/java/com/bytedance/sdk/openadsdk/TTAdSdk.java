/*
 * Stand-in for the Pangle ad SDK's entry point (the SDK is not served by any registry here).
 * init sets the one ad manager up; nothing reaches a network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static TTAdManager manager;

    private TTAdSdk() {
    }

    /** Sets the manager up once; later calls keep the first one. */
    public static synchronized void init(Context context, TTAdConfig config) {
        if (manager == null) {
            manager = new TTAdManager(config);
        }
    }

    /** The manager init set up; one with an empty config when init has not run yet. */
    public static synchronized TTAdManager getAdManager() {
        if (manager == null) {
            manager = new TTAdManager(new TTAdConfig.Builder().build());
        }
        return manager;
    }
}
