/*
 * Receives the identity verification result on the thread of the looper this handler was created
 * with and hands it to IdentityVerifyActivity. A message with what 0 carries an
 * IdentityVerifyAction.Response in obj. The handler marks verification finished, dismisses the
 * progress dialog if it is showing, then passes the response, its seed items and its qToken to
 * handleVerifyResult.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;

import com.chinaums.pppay.IdentityVerifyActivity;
import com.chinaums.pppay.model.SeedItemInfo;
import com.chinaums.pppay.net.action.IdentityVerifyAction;

import java.util.ArrayList;

/**
 * 身份验证结果处理
 */
public final class IdentityVerifyHandler extends Handler {

    public final IdentityVerifyActivity activity;

    public IdentityVerifyHandler(IdentityVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 0) {
            IdentityVerifyAction.Response mResult = (IdentityVerifyAction.Response) msg.obj;
            ArrayList<SeedItemInfo> seedItemList = mResult.seedItems;
            String userQtoken = mResult.qToken;

            IdentityVerifyActivity.onVerifyFinished(activity);
            if (IdentityVerifyActivity.getProgressDialog(activity) != null && IdentityVerifyActivity.getProgressDialog(activity).isShowing()) {
                IdentityVerifyActivity.getProgressDialog(activity).dismiss();
            }
            IdentityVerifyActivity.handleVerifyResult(activity, mResult, seedItemList, userQtoken);
        }
    }

}
