/*
 * Handler that passes each message to the base class and does nothing else.
 */
package app.helper;

import android.os.Handler;
import android.os.Message;

public class NoopHandler extends Handler {
    @Override public void handleMessage(Message message) {
        super.handleMessage(message);
        switch(message.what) {
        }
    }
}
