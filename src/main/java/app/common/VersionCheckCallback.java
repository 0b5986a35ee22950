/*
 * Handles the server's version-check reply. If an update is reported, it sets WelcomeActivity.H to
 * true and asks the AppUpdater to show the update dialog with that response. A "no update" reply,
 * an error and a timeout all do nothing.
 */
package app.common;

import android.content.Context;

import app.net.TransportCallback;

import com.chinaums.pppay.WelcomeActivity;
import com.chinaums.pppay.net.action.CheckVersionUpdateAction;
import com.chinaums.pppay.net.base.BaseResponse;

/**
 * 获取到服务器版本时的回调
 */

public class VersionCheckCallback extends TransportCallback {

    public final AppUpdater owner;

    public VersionCheckCallback(AppUpdater updater) {
        this.owner = updater;
    }

    @Override
    public void onResponse(Context context, BaseResponse baseResponse) {
        CheckVersionUpdateAction.Response response = (CheckVersionUpdateAction.Response) baseResponse;
        // Any h other than "0", including null, counts as an update, and the flag is set before
        // the dialog is requested.
        if (!"0".equals(response.h)) {
            WelcomeActivity.H = true;
            AppUpdater.invokeShowUpdateDialog(owner, context, response);
        }
    }

    /**
     * Failures are silent: no dialog appears and WelcomeActivity.H is left unchanged.
     */
    @Override
    public void onError(Context context, String errorCode, String errorMessage, BaseResponse baseResponse) {

    }

    @Override
    public void onTimeout(Context context) {

    }

}
