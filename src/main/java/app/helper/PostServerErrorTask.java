/*
 * Runnable for PostCallback response code 10; it hands the already parsed CommenResponse to
 * onResponse instead of the raw body.
 */
package app.helper;

import com.qz.tongxun.response.CommenResponse;

public class PostServerErrorTask implements Runnable {
    public final PostCallback handler;
    public final CommenResponse response;

    public PostServerErrorTask(PostCallback handler, CommenResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        handler.listener.onResponse(response);
    }
}
