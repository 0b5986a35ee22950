/*
 * Delivers an unparseable body to handler.callback as onFailure code 11, passing handler.tag where
 * other tasks pass a method name.
 */
package app.helper;

public class SyncParseErrorTask implements Runnable {
    public final ResponseCallback handler;
    public final String body;

    public SyncParseErrorTask(ResponseCallback handler, String body) {
        this.handler = handler;
        this.body = body;
    }

    @Override
    public void run() {
        handler.callback.onFailure(11, body, "", handler.tag);
    }
}
