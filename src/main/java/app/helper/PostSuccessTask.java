/*
 * Runnable for PostCallback response code 0; it passes the unparsed body string and method name to
 * onText.
 */
package app.helper;

public class PostSuccessTask implements Runnable {
    public final PostCallback handler;
    public final String body;

    public PostSuccessTask(PostCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.listener.onText(body, handler.methodName);
    }
}
