/*
 * Runnable for JSON that PostCallback cannot parse: onFailure with code 11 and the raw body in the
 * message slot.
 */
package app.helper;

public class PostParseErrorTask implements Runnable {
    public final PostCallback handler;
    public final String body;

    public PostParseErrorTask(PostCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.listener.onFailure(11, body, "", handler.methodName);
    }
}
