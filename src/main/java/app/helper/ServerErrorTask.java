/*
 * Runnable for HttpCallback response code 10; it hands the already parsed CommenResponse to
 * onResponse instead of the raw body.
 */
package app.helper;

import com.qz.tongxun.response.CommenResponse;

public class ServerErrorTask implements Runnable {
    public final HttpCallback handler;
    public final CommenResponse response;

    public ServerErrorTask(HttpCallback handler, CommenResponse response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        handler.listener.onResponse(response);
    }
}
