/*
 * Runnable for HttpCallback response code 0; it passes the unparsed body string and method name to
 * onText.
 */
package app.helper;

public class SuccessTask implements Runnable {
    public final HttpCallback handler;
    public final String body;

    public SuccessTask(HttpCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.listener.onText(body, handler.methodName);
    }
}
