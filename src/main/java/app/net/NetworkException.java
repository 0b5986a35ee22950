/*
 * Checked exception for network connection failures, holding a message and, optionally, the
 * underlying cause.
 */
package app.net;

/**
 * 网络连接异常
 */
public class NetworkException extends Exception{

    public NetworkException(String errorMessage) {
    	super(errorMessage);
    }

    public NetworkException(String errorMessage, Throwable err) {
        super(errorMessage, err);
    }

}
