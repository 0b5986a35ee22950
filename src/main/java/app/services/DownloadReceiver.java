/*
 * Stops its DownloadService when a broadcast with the download-result action arrives; broadcasts
 * with any other action are ignored.
 */
package app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chinaums.pppay.service.DownloadService;

public final class DownloadReceiver extends BroadcastReceiver {
    public final DownloadService service;

    public DownloadReceiver(DownloadService downloadService) {
        this.service = downloadService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Comparing from the constant side means an intent with a null action is simply ignored
        // instead of throwing.
        if ("com.chinaums.pppay.download.result".equals(intent.getAction())) {
            this.service.stopSelf();
        }
    }
}
