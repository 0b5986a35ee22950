/*
 * Handler that forwards each non-null message to a listener held only weakly, so pending messages
 * do not keep the listener alive. Once the listener is garbage collected, messages are silently
 * dropped.
 */
package app.helper;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {

    public final WeakReference<MessageListener> listener;

    public SafeHandler(MessageListener listener) {
        super();
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener messageListener = this.listener.get();
        if (messageListener != null && msg != null) {
            messageListener.onMessage(msg);
        }
    }

    public interface MessageListener {
        void onMessage(Message message);
    }
}
