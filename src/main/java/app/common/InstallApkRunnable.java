/*
 * Runs on the UI thread after DownloadThread finishes reading. It always dismisses the progress
 * dialog and starts the install only when the download was not cancelled.
 */
package app.common;

import java.io.File;

public class InstallApkRunnable
        implements Runnable {
    public InstallApkRunnable(AppUpdater.DownloadThread thread, File apkFile) {
        this.thread = thread;
        this.apkFile = apkFile;
    }

    @Override
    public void run() {
        // Dismissal happens before the cancelled check, so a stopped download also closes the
        // dialog here.
        AppUpdater.getProgressDialog(thread.owner).dismiss();
        if (!thread.cancelled)
            AppUpdater.invokeInstallApk(thread.owner, apkFile);
    }

    public final AppUpdater.DownloadThread thread;
    public final File apkFile;
}
