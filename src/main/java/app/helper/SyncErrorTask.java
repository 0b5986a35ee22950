/*
 * Delivers an IOException to handler.callback as onFailure with code 10 and its message, whereas
 * ErrorTask uses onError for the same code.
 */
package app.helper;

import java.io.IOException;

public class SyncErrorTask implements Runnable {
    public final ResponseCallback handler;
    public final IOException error;

    public SyncErrorTask(ResponseCallback handler, IOException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        handler.callback.onFailure(10, error.getMessage(), "", handler.tag);
    }
}
