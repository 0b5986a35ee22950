/*
 * Runs the app-update download and install as an Android Service that clients can bind to or
 * start. The download URL comes from the "url" extra of the bind or start intent. startDownload
 * runs the shared downloadTask on a new thread, and installApk opens the system installer on a
 * fixed file in the download directory. The static accessors let any code holding the instance
 * read the listener, progress, handler, URL and pause flag, and write the progress.
 */
package com.qz.tongxun.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.config.UpdateConfig;
import app.update.DownloadRunnable;
import app.update.UpdateHandler;
import app.util.AppUtils;

import java.io.File;

public class UpdateService extends Service {

    //下载链接
    public String url;

    //下载文件的目录
    public static final String downloadDir = UpdateConfig.DOWNLOAD_DIR;

    //下载的进度
    public float progress;

    //操作监听
    public UpdateListener listener;

    //下载线程
    public Thread downloadThread;

    //状态文本
    public String statusText = "";

    //是否停止下载
    public boolean paused = false;

    /**
     * Bound clients get this binder and call getService() to reach the instance, then call
     * setListener and startDownload on it directly.
     */
    public LocalBinder binder = new LocalBinder();

    /**
     * Built during field initialization with this instance, so the handler holds the service from
     * the start, before onCreate runs.
     */
    public Handler progressHandler = new UpdateHandler(this);

    /**
     * One runnable instance is shared by every thread that startDownload creates.
     */
    public Runnable downloadTask = new DownloadRunnable(this);

    public static UpdateListener getListener(UpdateService service) {
        return service.listener;
    }

    public static float getProgress(UpdateService service) {
        return service.progress;
    }

    /**
     * Returns the stored value, so a caller can set the progress and use it in one expression.
     */
    public static float setProgress(UpdateService service, float newProgress) {
        service.progress = newProgress;
        return newProgress;
    }

    public static Handler getHandler(UpdateService service) {
        return service.progressHandler;
    }

    public static String getUrl(UpdateService service) {
        return service.url;
    }

    public static boolean isPaused(UpdateService service) {
        return service.paused;
    }

    public IBinder onBind(Intent intent) {
        // Overwrites any URL set earlier; if the intent has no "url" extra, url becomes null.
        this.url = intent.getStringExtra("url");
        return this.binder;
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onDestroy() {
        Log.e("UpdateService", "onDestroy");
        super.onDestroy();
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A service restarted by the system can receive a null intent; in that case the previous
        // URL is kept.
        if (intent != null) {
            this.url = intent.getStringExtra("url");
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    //安装应用
    public void installApk() {
        // The file name is fixed, so only an APK saved under this name in downloadDir can be
        // installed; if it is absent, nothing happens.
        File file = new File(downloadDir, "tongxun.apk");
        if (file.exists()) {

            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a Service
            // context, which has no task of its own.
            Intent installIntent = new Intent("android.intent.action.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From API 24 a content URI needs a read grant, so flag 1
            // (FLAG_GRANT_READ_URI_PERMISSION) is added. Both branches build the URI through the
            // same helper.
            if (Build.VERSION.SDK_INT >= 24) {
                Uri apkUri = AppUtils.getUriForFile(UpdateService.this, file);
                installIntent.addFlags(1);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(AppUtils.getUriForFile(UpdateService.this, file),
                        "application/vnd.android.package-archive");
            }
            startActivity(installIntent);
        }
    }

    public void restartDownload() {
        startDownload();
    }

    public void startDownload() {
        // Each call creates a new thread, and the previous thread is not touched here.
        this.downloadThread = new Thread(this.downloadTask);
        this.downloadThread.start();
    }

    public void setListener(UpdateListener updateListener) {
        this.listener = updateListener;
    }

    /**
     * Callbacks for download state; onStatus receives a text argument named for the total size.
     */
    public interface UpdateListener {
        void onStart();

        void onStatus(String totalSize);

        void onProgress(float progress);

        void onFinish();

        void onError();
    }

    /**
     * Hands the outer service instance to clients in the same process.
     */
    public class LocalBinder extends Binder {
        public LocalBinder() {
        }

        public UpdateService getService() {
            return UpdateService.this;
        }
    }
}
