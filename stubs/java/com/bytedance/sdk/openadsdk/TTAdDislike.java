/*
 * Stand-in for the Pangle ad SDK's "dislike" menu (the SDK is not served by any registry here):
 * only the callback the app implements.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
