/*
 * Checked exception that exchange throws when a send or read times out after the socket has
 * connected.
 */
package app.net;

/**
 * 连接超时的异常
 *
 */
public class ConnectTimeoutException extends Exception {

    public ConnectTimeoutException(String message) {
        super(message);
    }

    public ConnectTimeoutException(String message, Throwable cau) {
        super(message, cau);
    }
}
