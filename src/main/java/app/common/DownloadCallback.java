/*
 * Handles the result of a version check. If the response reports an update, the trimmed value of
 * field g goes to the AppUpdater together with the DownloadManager, which enqueues a download. A
 * "no update" answer, an error and a timeout all lead to the same download-status check instead.
 */
package app.common;

import android.app.DownloadManager;
import android.content.Context;

import app.net.TransportCallback;

import com.chinaums.pppay.net.action.CheckVersionUpdateAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 版本检查结果的回调，有更新时开始下载
 */

public class DownloadCallback extends TransportCallback {

    public final AppUpdater owner;

    public final DownloadManager downloadManager;

    public DownloadCallback(AppUpdater updater, DownloadManager manager) {
        this.owner = updater;
        this.downloadManager = manager;
    }

    @Override
    public void onResponse(Context context, BaseResponse baseResponse) {
        CheckVersionUpdateAction.Response response = (CheckVersionUpdateAction.Response) baseResponse;
        // A null h also counts as an update here, because "0".equals(null) is false; a null g
        // would then throw NullPointerException at trim.
        if (!"0".equals(response.h)) {
            AppUpdater.invokeEnqueueDownload(owner, response.g.trim(), downloadManager);
        } else {
            //没有更新
            AppUpdater.invokeCheckDownloadStatus(owner);
        }
    }

    /**
     * Failures need no separate handling: they take the same status-check path as "no update".
     */
    @Override
    public void onError(Context context, String errorCode, String errorMessage, BaseResponse baseResponse) {
        AppUpdater.invokeCheckDownloadStatus(owner);
    }

    @Override
    public void onTimeout(Context context) {
        AppUpdater.invokeCheckDownloadStatus(owner);
    }
}
