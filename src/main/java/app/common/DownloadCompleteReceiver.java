/*
 * Broadcast receiver that asks its AppUpdater to send the download result each time it receives an
 * intent; the intent's contents are not read.
 */
package app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    public final AppUpdater owner;

    public DownloadCompleteReceiver(AppUpdater updater) {
        this.owner = updater;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUpdater.invokeSendDownloadResult(owner);
    }

}
