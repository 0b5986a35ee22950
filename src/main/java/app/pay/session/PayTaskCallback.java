package app.pay.session;

import app.net.SocketTransport;

/**
 * Handed to SocketTransport.exchange as the progress listener for task.
 */
final public class PayTaskCallback implements SocketTransport.ProgressListener {
    public final PayRequestTask task;

    public PayTaskCallback(PayRequestTask task) {
        this.task = task;
    }

}
