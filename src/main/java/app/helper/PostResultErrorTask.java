/*
 * Runnable for any PostCallback response code other than 0, 10 or -2; it passes the server's code
 * and message, plus the raw body, to onFailure.
 */
package app.helper;

import com.qz.tongxun.response.CommenResponse;

public class PostResultErrorTask implements Runnable {
    public final PostCallback handler;
    public final CommenResponse response;
    public final String body;

    public PostResultErrorTask(PostCallback handler, CommenResponse response, String body) {
        this.handler = handler;
        this.response = response;
        this.body = body;
    }

    @Override
    public void run() {
        handler.listener.onFailure(response.getCode(), response.getMsg(), body, handler.methodName);
    }
}
