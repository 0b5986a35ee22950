/*
 * Runnable for a non-cancelled PostCallback IOException: the listener gets onError, code 10, with
 * the exception's message.
 */
package app.helper;

import java.io.IOException;

public class PostErrorTask implements Runnable {
    public final PostCallback handler;
    public final IOException error;

    public PostErrorTask(PostCallback handler, IOException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        handler.listener.onError(10, error.getMessage(), "", handler.methodName);
    }
}
