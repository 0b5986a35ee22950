package app.common;

import com.chinaums.pppay.net.action.CheckVersionUpdateAction;

/**
 * On confirmation, hands the response captured at construction back to its AppUpdater, which
 * starts the download task for it.
 */
public class DeferredUpdateAction implements ConfirmListener {

    public final AppUpdater owner;

    public final CheckVersionUpdateAction.Response response;

    public DeferredUpdateAction(AppUpdater updater, CheckVersionUpdateAction.Response response) {
        this.owner = updater;
        this.response = response;
    }

    @Override
    public void onConfirm() {
        AppUpdater.invokeStartDownloadTask(owner, response);
    }

}
