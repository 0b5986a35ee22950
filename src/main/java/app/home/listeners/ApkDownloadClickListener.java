/*
 * Starts a background system download of an APK from the given URL when the view is clicked. A
 * toast is shown, a DownloadManager request with a notification is built, and enqueue hands it to
 * the system service, so onClick returns at once.
 */
package app.home.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.helper.ToastUtil;

import com.qz.tongxun.fragment.HomeFragment;

/**
 * 点击下载安装包
 */
public class ApkDownloadClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final String downloadUrl;

    public ApkDownloadClickListener(HomeFragment homeFragment, String downloadUrl) {
        this.homeFragment = homeFragment;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast(homeFragment.getContext(), "开始下载...");
        DownloadManager dMgr = (DownloadManager) homeFragment.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // 下载地址
        String downloadFile = downloadUrl;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadFile));

//设置通知栏标题
        request.setTitle("全网音乐下载");
        request.setDescription("正在下载中...");
        // The APK MIME type marks the downloaded file as an installable Android package.
        request.setMimeType("application/vnd.android.package-archive");
        // Every click writes to the same fixed path under the public Downloads directory, whatever
        // the URL.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/mydownload/music.apk");
        //在通知栏显示下载进度
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = dMgr.enqueue(request);
        Uri uri = dMgr.getUriForDownloadedFile(id);
    }
}
