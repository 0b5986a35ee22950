/*
 * Runnable for a PostCallback body that parses to null; it calls onFailure with code 12.
 */
package app.helper;

public class PostEmptyResponseTask implements Runnable {
    public final PostCallback handler;

    public PostEmptyResponseTask(PostCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onFailure(12, "请求失败", "", handler.methodName);
    }
}
