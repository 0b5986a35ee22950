/*
 * Delivers a successful body unchanged to handler.callback.onText, tagged with handler.tag.
 */
package app.helper;

public class SyncSuccessTask implements Runnable {
    public final ResponseCallback handler;
    public final String body;

    public SyncSuccessTask(ResponseCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.callback.onText(body, handler.tag);
    }
}
