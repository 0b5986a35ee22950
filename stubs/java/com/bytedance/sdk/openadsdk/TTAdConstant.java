/*
 * Stand-in for the Pangle ad SDK's constants (the SDK is not served by any registry here): only
 * those the app names, with values of the stand-in's own.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int DOWNLOAD_TYPE_POPUP = 1;
    public static final int VERTICAL = 1;
    /** A stand-in ad opens a page, never a download. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    /** Where in the app a video ad is shown. */
    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
