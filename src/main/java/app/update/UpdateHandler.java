/*
 * Turns DownloadRunnable's message codes into calls on the UpdateService listener: 0 onStart, 1
 * onProgress with the stored progress, 2 onFinish, 3 onError, 4 onStatus with statusText; any
 * other code is ignored. Built with Handler's no-argument constructor, it runs these on the Looper
 * of the thread that creates it, not on the download thread.
 */
package app.update;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.qz.tongxun.service.UpdateService;

public class UpdateHandler extends Handler {
    public final UpdateService service;

    public UpdateHandler(UpdateService updateService) {
        this.service = updateService;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                UpdateService.getListener(service).onStart();
                Log.e("UpdateService", "onStart");
                break;
            case 1:
                UpdateService.getListener(service).onProgress(UpdateService.getProgress(service));
                Log.e("UpdateService", "progress = " + UpdateService.getProgress(service));
                break;
            case 2:
                UpdateService.getListener(service).onFinish();
                Log.e("UpdateService", "updateComplete");
                break;
            case 3:
                UpdateService.getListener(service).onError();
                Log.e("UpdateService", "updateFail");
                break;
            case 4:
                UpdateService.getListener(service).onStatus(service.statusText);
                break;
        }
    }
}
