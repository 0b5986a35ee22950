/*
 * Runnable posted when a response body parses to null; it calls onFailure with code 12.
 */
package app.helper;

public class EmptyResponseTask implements Runnable {
    public final HttpCallback handler;

    public EmptyResponseTask(HttpCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onFailure(12, "请求失败", "", handler.methodName);
    }
}
