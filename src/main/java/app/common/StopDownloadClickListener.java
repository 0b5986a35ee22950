/*
 * Stop button handler for the download progress dialog. It sets the download thread's cancelled
 * flag, closes the dialog and resets PayManager.
 */
package app.common;

import android.content.DialogInterface;

import app.pay.session.PayManager;

public class StopDownloadClickListener
        implements DialogInterface.OnClickListener {
    public StopDownloadClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The thread sees the flag at its next loop check and stops reading. InstallApkRunnable
        // then skips the install.
        AppUpdater.getDownloadThread(updater).cancelled = true;
        dialog.dismiss();
        PayManager.getInstance().reset();
    }

    public final AppUpdater updater;
}
