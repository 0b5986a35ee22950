/*
 * Stand-in for the Baidu Union ad SDK's splash listener (the SDK is not served by any registry
 * here): the calls the app implements.
 */
package com.baidu.mobads;

public interface SplashLpCloseListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onLpClosed();
}
