/*
 * Runnable posted for response code -2; it only calls the listener's onFinish.
 */
package app.helper;

public class LogoutTask implements Runnable {
    public final HttpCallback handler;

    public LogoutTask(HttpCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onFinish();
    }
}
