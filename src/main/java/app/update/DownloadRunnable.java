/*
 * Downloads the file at the service's URL into downloadDir/tongxun.apk on whatever thread runs it,
 * creating the directory if needed and overwriting any earlier file. Progress goes to the
 * service's handler as empty messages: 0 at start, 4 once statusText holds the size, 1 after every
 * read, 2 at end of stream and 3 on a URL or I/O error. The copy loop ends at end of stream or,
 * after a write, once the service reports it is paused; a pause sends neither 2 nor 3.
 */
package app.update;

import android.util.Log;

import com.qz.tongxun.service.UpdateService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;

public class DownloadRunnable implements Runnable {
    public final UpdateService service;

    public DownloadRunnable(UpdateService updateService) {
        this.service = updateService;
    }

    @Override
    public void run() {
        try {
            UpdateService.getHandler(service).sendEmptyMessage(0);
            URL url = new URL(UpdateService.getUrl(service));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // This is -1 when the server gives no length; progress is then never set, yet message
            // 1 still goes out on each read.
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();
            FileOutputStream fos = null;
            try {
                String DownPath = UpdateService.downloadDir;
                File file = new File(DownPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File APKFile = new File(DownPath, "tongxun.apk");
                fos = new FileOutputStream(APKFile);
                int count = 0;
                byte buf[] = new byte[1024];
                long total = conn.getContentLength();
                DecimalFormat format = new DecimalFormat("#.00");

                // Formats the size with "#.00": 2621440 bytes is 2621440 / 1048576 = 2.5, shown as
                // "2.50M"; an unknown length leaves statusText empty.
                if (total < 0) {
                    service.statusText = "";
                } else if (total < 1024) {
                    service.statusText = format.format((double) total) + "B";
                } else if (total < 1024 * 1024) {
                    service.statusText = format.format((double) total / 1024) + "K";
                } else if (total < 1024 * 1024 * 1024) {
                    service.statusText = format.format((double) total / (1024 * 1024)) + "M";
                } else {
                    service.statusText = format.format((double) total / (1024 * 1024 * 1024)) + "G";
                }
                UpdateService.getHandler(service).sendEmptyMessage(4);
                Log.e("UpdateService", service.statusText);
                do {
                    int numread = is.read(buf);
                    // count is cumulative, so e.g. 2048 of 4096 bytes stores progress 50.0.
                    if (numread > 0) count += numread;
                    if (length > 0) UpdateService.setProgress(service, ((float) count / length) * 100);
                    UpdateService.getHandler(service).sendEmptyMessage(1);
                    if (numread <= 0) {
                        UpdateService.getHandler(service).sendEmptyMessage(2);
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (!UpdateService.isPaused(service));
            } finally {
                // Closes the file first; the inner finally still closes the stream and disconnects
                // even if that close throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    is.close();
                    conn.disconnect();
                }
            }
        } catch (MalformedURLException e) {
            UpdateService.getHandler(service).sendEmptyMessage(3);
            e.printStackTrace();
        } catch (IOException e) {
            UpdateService.getHandler(service).sendEmptyMessage(3);
            e.printStackTrace();
        }
    }
}
