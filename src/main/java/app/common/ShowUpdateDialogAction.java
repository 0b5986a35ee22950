/*
 * On confirmation, passes the response stored at construction back to its AppUpdater, which starts
 * the download task for that update.
 */
package app.common;

import com.chinaums.pppay.net.action.CheckVersionUpdateAction;

public class ShowUpdateDialogAction implements ConfirmListener {

    public final AppUpdater owner;

    public final CheckVersionUpdateAction.Response response;

    public ShowUpdateDialogAction(AppUpdater updater, CheckVersionUpdateAction.Response response) {
        this.owner = updater;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        AppUpdater.invokeStartDownloadTask(owner, response);
    }
}
