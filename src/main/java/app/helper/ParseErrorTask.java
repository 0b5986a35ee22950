/*
 * Runnable for an unparseable body: onFailure with code 11 and the raw body passed in the message
 * slot.
 */
package app.helper;

public class ParseErrorTask implements Runnable {
    public final HttpCallback handler;
    public final String body;

    public ParseErrorTask(HttpCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.listener.onFailure(11, body, "", handler.methodName);
    }
}
