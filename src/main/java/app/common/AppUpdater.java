/*
 * Downloads and installs a newer APK in one of two modes that use different fields. Built with an
 * Activity and Handler, it shows an update dialog; startDownloadTask then opens a progress dialog
 * and starts a DownloadThread that fetches the file over HTTP. The thread hands the result to
 * InstallApkRunnable or DownloadErrorRunnable on the UI thread. Built with a Context,
 * enqueueDownload passes the file to the system DownloadManager, saves the download id in default
 * shared preferences and registers a completion receiver. checkDownloadStatus reads that id back
 * and broadcasts a result action. The static invoke and get methods let the separate listener and
 * runnable classes reach its members.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.chinaums.pppay.R;
import com.chinaums.pppay.net.action.CheckVersionUpdateAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.pay.session.PayManager;
import app.util.StringUtil;

public class AppUpdater {

    /**
     * Static accessors like this one let the top-level runnables and listeners read fields through
     * their stored AppUpdater reference.
     */
    public static Activity getActivity(AppUpdater updater) {
        return updater.activity;
    }

    @SuppressLint({"SdCardPath"})
    public static String getDownloadDir() {
        String downloadPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadPath = downloadDir;
        } else {
            downloadPath = "/data/data/com.chinaums.pppay/files";
        }
        return downloadPath;
    }

    /**
     * Evaluated once when the class loads. It ends with a slash so a file name can be appended
     * directly.
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory().getPath() + "/pppay/tmp/";

    /**
     * Set only by the Context constructor and used only by the DownloadManager path:
     * enqueueDownload, checkDownloadStatus and sendDownloadResult.
     */
    public Context context;

    /**
     * Registered in enqueueDownload for download-complete broadcasts. checkDownloadStatus
     * unregisters it once the download succeeds or fails.
     */
    public BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    /**
     * Both this and prefs are set by enqueueDownload. checkDownloadStatus dereferences both, so it
     * must not run before an enqueue has got that far.
     */
    public DownloadManager downloadManager;
    public SharedPreferences prefs;

    /**
     * Set only by the Activity constructor. startDownloadTask, installApk and both download
     * runnables depend on it.
     */
    public Activity activity;

    /**
     * Stored here and read only through getHandler.
     */
    public Handler handler;

    /**
     * Created together with downloadThread in startDownloadTask. Read by the runnables and
     * StopDownloadClickListener.
     */
    public ProgressDialog progressDialog;
    public DownloadThread downloadThread;

    public static void invokeShowUpdateDialog(AppUpdater updater, Context context, CheckVersionUpdateAction.Response response) {
        updater.showUpdateDialog(context, response);
    }

    public static void invokeEnqueueDownload(AppUpdater updater, String url, DownloadManager downloadManager) {
        updater.enqueueDownload(url, downloadManager);
    }

    public static void invokeSendDownloadResult(AppUpdater updater) {
        updater.sendDownloadResult();
    }

    public static void invokeCheckDownloadStatus(AppUpdater updater) {
        updater.checkDownloadStatus();
    }

    public final String encodeUrl(String url) {
        String[] urls = url.split("/");

        for (int i = 1; i < urls.length; i++) {
            try {
                urls[i] = URLEncoder.encode(urls[i], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            urls[0] = urls[0] + "/" + urls[i];
        }
        urls[0] = urls[0].replaceAll("\\+", "%20").replace("%3A", ":").replace("%3F", "?").replace("%3D", "=").replace("%26", "&");

        return urls[0];
    }

    public final void showUpdateDialog(Context context, CheckVersionUpdateAction.Response response) {
        String message = context.getResources().getString(R.string.findNewVersion);
        // Any non-empty updateType switches to the must-update text. An empty one keeps the plain
        // new-version text.
        if (!"".equals(response.updateType))
            message = context.getResources().getString(R.string.findNewVersion_must);
        // Builds the version label plus major.minor and passes it with revision to
        // StringUtil.appendToString to finish the version text.
        message = StringUtil.appendToString(StringUtil.newBuilder(message)
                .append(context.getResources().getString(R.string.label_version)).append(response.majorVersion).append(".")
                .append(response.minorVersion).append("."), response.revision, "");

        // The update notes are appended only when present.
        if (!TextUtils.isEmpty(response.updateContent))
            message = StringUtil.concat(StringUtil.newBuilder(message).append(context.getResources().getString(R.string.updateContent))
                    .toString(), response.updateContent);
        String positiveText;
        String negativeText;
        ConfirmListener positiveListener;
        ConfirmListener negativeListener;

        // Only updateType "1" gets a cancel button. Every other value, including empty, gets an
        // exit button and the other pair of listeners.
        if ("1".equals(response.updateType)) {
            positiveText = context.getResources().getString(R.string.upGrade);
            negativeText = context.getResources().getString(R.string.cancel);
            positiveListener = new ShowUpdateDialogAction(this, response);
            negativeListener = new SendMessageAction(this);
        } else {
            positiveText = context.getResources().getString(R.string.upGrade);
            negativeText = context.getResources().getString(R.string.exit);
            positiveListener = new DeferredUpdateAction(this, response);
            negativeListener = new InitServiceAction(this);
        }

        PayUtils.showSimpleTwoButtonDialog(context, message, positiveText, negativeText, 16, 30, false, positiveListener, negativeListener);
    }

    public static Handler getHandler(AppUpdater updater) {
        return updater.handler;
    }

    public static DownloadThread getDownloadThread(AppUpdater updater) {
        return updater.downloadThread;
    }

    public static ProgressDialog getProgressDialog(AppUpdater updater) {
        return updater.progressDialog;
    }

    public static void invokeStartDownloadTask(AppUpdater updater, CheckVersionUpdateAction.Response response) {
        updater.startDownloadTask(response);
    }

    /**
     * Requires the Activity constructor, because the dialog and its strings come from activity.
     */
    public final void startDownloadTask(CheckVersionUpdateAction.Response response) {
        progressDialog = new ProgressDialog(activity);
        // Back and outside touches are ignored, so during the download the stop button is the
        // user's only way out.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A null format hides the numeric count beside the bar.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.stopUpGrade), new StopDownloadClickListener(this));
        progressDialog.show();
        // The thread trims the URL and checks its cancelled flag between reads.
        downloadThread = new DownloadThread(response.downloadUrl);
        downloadThread.start();
    }

    public static void invokeInstallApk(AppUpdater updater, File file) {
        updater.installApk(file);
    }

    /**
     * A VIEW intent on a file URI with the APK MIME type lets the system resolve an installer.
     * PayManager is reset after the installer is launched.
     */
    public final void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
        PayManager.getInstance().reset();
    }

    public AppUpdater(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Inner thread that downloads into the download directory. It reports its outcome by posting
     * runnables with runOnUiThread.
     */
    class DownloadThread
            extends Thread {
        @Override
        public void run() {
            // Any exception, from a bad URL, file creation or the network, posts
            // DownloadErrorRunnable instead of installing.
            try {
                String name = url.substring(url.lastIndexOf("/") + 1, url.length());
                String downloadDir = getDownloadDir();

                File file = new File(downloadDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File apkFile = new File(downloadDir + name);
                if (!apkFile.exists()) {
                    apkFile.createNewFile();
                }
                // This local URL shadows the url field, so the field has to be read as this.url.
                URL url = new URL(this.url);

                byte[] buffer = new byte[1024];
                int len;
                int count = 0;

                FileOutputStream fos = new FileOutputStream(apkFile.getAbsolutePath());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10000);
                // getContentLength returns -1 when the server sends no length, which leaves the
                // bar's maximum unusable.
                getProgressDialog(AppUpdater.this).setMax(conn.getContentLength());
                InputStream in = conn.getInputStream();
                // Stops at end of stream or once cancelled is set. For a 2500-byte body read as
                // 1024, 1024 and 452 bytes, progress goes 1024, 2048, 2500.
                while (!cancelled && (len = in.read(buffer)) >= 0) {
                    fos.write(buffer, 0, len);
                    count += len;
                    getProgressDialog(AppUpdater.this).setProgress(count);
                }
                fos.flush();
                fos.close();
                in.close();
                // Posted even after a cancel. InstallApkRunnable checks the flag before
                // installing.
                activity.runOnUiThread(new InstallApkRunnable(this, apkFile));
            } catch (Exception e) {
                // 下载失败
                activity.runOnUiThread(new DownloadErrorRunnable(this));
            }
        }

        /**
         * Volatile because StopDownloadClickListener writes it on the UI thread while this thread
         * reads it in the loop.
         */
        public volatile boolean cancelled = false;
        public String url;
        /**
         * Gives the top-level runnables access to the enclosing AppUpdater.
         */
        final AppUpdater owner;

        public DownloadThread(String url) {
            owner = AppUpdater.this;
            this.url = url.trim();
        }
    }

    /**
     * DownloadManager mode. activity stays null, so startDownloadTask and installApk cannot be
     * used from an instance built this way.
     */
    public AppUpdater(Context context) {
        this.context = context;
    }

    public final void enqueueDownload(String url, DownloadManager downloadManager) {
        if (downloadManager == null || TextUtils.isEmpty(url) || !url.contains(".apk")) {
            sendDownloadResult();
            return;
        }

        try {
            this.downloadManager = downloadManager;
            // The preferences hold the download id that checkDownloadStatus reads back.
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String stringFileName = url.substring(url.lastIndexOf("/") + 1, url.length());
            // check download dir
            String downloadDir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                downloadDir = AppUpdater.downloadDir;
            } else {
                downloadDir = "/data/data/com.chinaums.pppay/files";
            }

            File fdir = new File(downloadDir);
            if (!fdir.exists()) {
                fdir.mkdirs();
            }

            // check old downloaded apk
            File fName = new File(downloadDir + stringFileName);
            // A file left from an earlier download under the same name is deleted first.
            if (fName.exists()) {
                fName.delete();
            }

            // The request gets the encoded URL, but the file name and MIME type below come from
            // the raw URL.
            Uri uri = Uri.parse(encodeUrl(url));
            DownloadManager.Request request = null;

            request = new DownloadManager.Request(uri);
            // Both mobile and Wi-Fi are allowed, but roaming is not.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);

            // set mime type
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            request.setMimeType(mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url)));

            // set visible
            request.setShowRunningNotification(true);
            // The notification stays visible after completion, and the download is listed in the
            // Downloads UI.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setVisibleInDownloadsUi(true);

            // set download path
            request.setDestinationInExternalPublicDir("/pppay/tmp/", url.substring(url.lastIndexOf("/") + 1, url.length()));
            request.setTitle("");
            // enqueue returns the id that is saved under downloadId and later used to filter the
            // status query.
            long id = downloadManager.enqueue(request);

            // save download id
            prefs.edit().putLong("downloadId", id).commit();

            // register download receiver
            context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            // A failure anywhere in setup still sends the result broadcast.
            sendDownloadResult();
        }
    }

    /**
     * check download status
     */
    public final void checkDownloadStatus() {
        // Call only after enqueueDownload has set prefs and downloadManager; otherwise they are
        // null.
        DownloadManager.Query query = new DownloadManager.Query();
        //set the query filter to our previously Enqueued download
        query.setFilterById(prefs.getLong("downloadId", 0));
        //query download
        Cursor cursor = downloadManager.query(query);
        // When no row matches, for example with the default id 0, nothing happens and the receiver
        // stays registered.
        if (cursor.moveToFirst()) {
            //get download status code
            int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (downloadStatus) {
                // Pending, paused and running states do nothing and leave the receiver registered
                // for the next completion broadcast.
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // unregisterReceiver throws if the receiver is no longer registered. That
                    // exception is swallowed here.
                    try {
                        sendDownloadResult();
                        context.unregisterReceiver(downloadReceiver);
                    } catch (Exception e) {
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    // On failure the download entry and the saved id are cleared before the result
                    // is reported.
                    downloadManager.remove(prefs.getLong("downloadId", 0));
                    prefs.edit().remove("downloadId").commit();

                    try {
                        sendDownloadResult();
                        context.unregisterReceiver(downloadReceiver);
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sends the fixed download-result action with no extras. Success, failure and rejected input
     * therefore look the same to a receiver. Any exception is swallowed.
     */
    public final void sendDownloadResult() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.chinaums.pppay.download.result");
            context.sendBroadcast(intent);
        } catch (Exception e) {
        }
    }
}
