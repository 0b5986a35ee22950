/*
 * Each download callback from the ad SDK writes one line to the error log under the tag
 * "AdThreeView" and does nothing else.
 */
package ad.banner.third;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * 穿山甲广告·下载监听: bound by ThirdAdView to download-type ads only; it logs the download's
 * progress.
 */
public class ThirdDownloadListener implements TTAppDownloadListener {
    public final ThirdAdView owner;

    public ThirdDownloadListener(ThirdAdView adView) { this.owner = adView; }

    @Override public void onIdle() { Log.e("AdThreeView", "onIdle"); }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Progress is logged as current over total bytes, so 512 of 2048 bytes reads
        // "onDownloadActive 512/2048".
        Log.e("AdThreeView", "onDownloadActive " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.e("AdThreeView", "onDownloadPaused " + currBytes + "/" + totalBytes);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Only the app name is logged here; the byte counts and file name are dropped.
        Log.e("AdThreeView", "onDownloadFailed " + appName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.e("AdThreeView", "onDownloadFinished " + fileName);
    }

    @Override public void onInstalled(String fileName, String appName) { Log.e("AdThreeView", "onInstalled " + appName); }
}
