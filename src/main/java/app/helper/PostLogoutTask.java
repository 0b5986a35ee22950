/*
 * Runnable for PostCallback response code -2; it only triggers the listener's onFinish.
 */
package app.helper;

public class PostLogoutTask implements Runnable {
    public final PostCallback handler;

    public PostLogoutTask(PostCallback handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onFinish();
    }
}
