/*
 * Reacts to the system's download-complete broadcast by looking up the finished download and
 * starting the package installer on the downloaded file. The download id in the broadcast selects
 * one row from DownloadManager. That row's local URI is turned into a file path, then wrapped as a
 * FileProvider content URI on API 24 and above, or as a plain file URI below that. The cursor is
 * closed in the finally block whether or not installation starts.
 */
package com.qz.tongxun.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 第三方app下载广播
 */
public class OtherAppBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //判断是否下载完成的广播
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            long downloadedId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // A missing extra yields the default -1, so any id of zero or below ends handling
            // before a query is made.
            if (downloadedId <= 0) return;
            DownloadManager.Query query = new DownloadManager.Query();
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            query.setFilterById(downloadedId);
            Cursor cursor = dm.query(query);
            //查询下载结果
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    path = Uri.decode(path.replace("file://", ""));
                    Intent apkInstallIntent = new Intent(Intent.ACTION_VIEW);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        apkInstallIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        apkInstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match the provider declared in the manifest, or
                        // getUriForFile throws and the catch below only logs it.
                        Uri contentUri = FileProvider.getUriForFile(context, "com.qz.tongxun.fileprovider", new File(path));
                        apkInstallIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        Log.d("DownloadManager", "版本号大于24 安装");
                    } else {
                        // NEW_TASK is needed in both branches because a receiver's context is not
                        // an activity.
                        apkInstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromFile(new File(path));
                        apkInstallIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                        Log.d("DownloadManager", "版本号24以下 安装");
                    }
                    context.startActivity(apkInstallIntent);
                }
            } catch (Exception e) {
                Log.e("DownloadManager", "install: " + e.toString());
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
