/*
 * Runs on the UI thread when DownloadThread fails: it shows the loading-error toast through the
 * owning AppUpdater's activity and resets PayManager.
 */
package app.common;

import com.chinaums.pppay.R;

import app.pay.session.PayManager;

public class DownloadErrorRunnable
        implements Runnable {
    public DownloadErrorRunnable(AppUpdater.DownloadThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        ToastUtil.showToast(AppUpdater.getActivity(thread.owner), AppUpdater.getActivity(thread.owner).getResources().getString(R.string.loadingError));
        PayManager.getInstance().reset();
    }

    public final AppUpdater.DownloadThread thread;
}
