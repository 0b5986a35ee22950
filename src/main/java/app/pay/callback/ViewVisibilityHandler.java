/*
 * Handler that shows or hides the View passed as the message object: what 1 makes it visible, what
 * 2 hides it while keeping its layout space, and other values are ignored.
 */
package app.pay.callback;

import android.os.Handler;
import android.os.Message;
import android.view.View;

// 视图可见性处理
public final class ViewVisibilityHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0x01) {
            ((View) msg.obj).setVisibility(View.VISIBLE);
        } else if (msg.what == 0x02) {
            ((View) msg.obj).setVisibility(View.INVISIBLE);
        }
    }
}
