/*
 * Handler that changes the visibility of the view carried in msg.obj. Code 1 makes the view
 * visible, code 2 makes it invisible, and any other code is ignored.
 */
package app.pay.remote;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.chinaums.pppay.quickpay.QuickPayInputPasswordActivity;

public final class PasswordInputHandler extends Handler {
    public PasswordInputHandler(final QuickPayInputPasswordActivity activity) {
    }

    @Override
    public void handleMessage(final Message msg) {
        int msgType = msg.what;
        if(msgType == 1) {
            ((View)msg.obj).setVisibility(View.VISIBLE);
        } else if(msgType == 2) {
            ((View)msg.obj).setVisibility(View.INVISIBLE);
        }
    }
}
