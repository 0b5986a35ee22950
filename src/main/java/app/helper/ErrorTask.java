/*
 * Runnable posted for a non-cancelled transport failure; it delivers onError with code 10, the
 * exception's message and an empty body string.
 */
package app.helper;

import java.io.IOException;

public class ErrorTask implements Runnable {
    public final HttpCallback handler;
    public final IOException error;

    public ErrorTask(HttpCallback handler, IOException error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public void run() {
        handler.listener.onError(10, error.getMessage(), "", handler.methodName);
    }
}
