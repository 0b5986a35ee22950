/*
 * Sends one request over a new TCP socket to the configured front host and port, then reads a
 * reply framed by a 4-byte length prefix. exchange connects with a fixed 10-second timeout and
 * applies the caller's read timeout. It writes the whole request in 1024-byte chunks through
 * sendBytes, then reads the length and the body through receiveBytes. When a listener is given,
 * progress is posted to the listener's task: SENDING per chunk, one WAITING at 0, then RECEIVING
 * per read. Timeouts and I/O errors are rethrown with localized messages, and the socket and
 * streams are closed whatever the outcome.
 */
package app.net;

import app.pay.router.CommonUtils;
import app.pay.session.EnvConfig;
import app.pay.session.PayManager;
import app.pay.session.PayRequestTask;
import app.pay.session.PayTaskCallback;

import com.chinaums.pppay.R;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * socket连接的数据交换
 */
public final class SocketTransport
{
    /**
     * 发送数据
     */
    public static void sendBytes(OutputStream out, byte[] data, ProgressListener callback) throws IOException {
        // count and start advance together by each chunk written; count drives the loop and the
        // percent, start is the offset into data. An empty array writes nothing and posts no
        // progress.
        int count = 0;
        int start = 0;
        int len = 1024;
        while (count < data.length) {
            // Only the last chunk is shortened to what remains.
            if ((start + len) > data.length) {
                len = data.length - start;
            }
            out.write(data, start, len);
            start += len;
            count += len;
            if (callback != null) {
                Progress progress = new Progress();
                progress.state = Stage.SENDING;
                // For example, 2500 bytes go out as chunks of 1024, 1024 and 452, posting 40, 81
                // and 100.
                progress.percent = count * 100 / data.length;
                // Any non-null listener is cast to PayTaskCallback to reach its task, so another
                // implementation fails here with ClassCastException.
                PayRequestTask.postProgress(((PayTaskCallback) callback).task, new Progress[]{progress});
            }
        }

    }

    /**
     * 接收数据
     */
    public static byte[] receiveBytes(InputStream in, int sz, ProgressListener callback) throws IOException {
        // A negative length, such as one decoded from a corrupt prefix, is rejected before
        // reading.
        if (sz < 0) {
            throw new IOException("invalid length: " + sz);
        }
        // The initial capacity is capped at 1024, so a large declared length does not reserve
        // memory before any bytes arrive; a length of 0 returns an empty array without reading.
        ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(sz, 1024));
        byte[] buffer = new byte[1024];
        int start = 0;
        while (start < sz) {
            // A read may return fewer bytes than asked for. Asking for no more than what remains
            // keeps the loop from consuming bytes past sz.
            int len = in.read(buffer, 0, Math.min(buffer.length, sz - start));
            // -1 means the stream ended before sz bytes came. EOFException is an IOException, so
            // exchange reports it with the connect-error message.
            if (len < 0) {
                throw new EOFException();
            }
            data.write(buffer, 0, len);
            start += len;

            if (callback != null) {
                Progress progress = new Progress();
                progress.state = Stage.RECEIVING;
                // Widening to long keeps start * 100 from overflowing int for large replies; for
                // example, sz = 3000 after a first read of 1024 bytes gives 34.
                progress.percent = (int) ((long) start * 100 / sz);
                PayRequestTask.postProgress(((PayTaskCallback) callback).task, new Progress[]{progress});
            }
        }
        return data.toByteArray();
    }

    /**
     * Marker with no methods; sendBytes, receiveBytes and exchange only use a listener after
     * casting it to PayTaskCallback.
     */
    public interface ProgressListener {
    }

    /**
     * 通讯过程
     *
     * 常量            	描述
     * SENDING       	发送状态
     * RECEIVING		接收状态
     * WAITING       	等待状态
     */
    public enum Stage {
        /**
         * SENDING and RECEIVING carry a running percent; exchange posts WAITING once, at 0,
         * between the flush and the first read of the reply.
         */
        SENDING, RECEIVING, WAITING
    }

    /**
     * 进度状态
     */
    public static final class Progress {

        /**
         * 交换状态（见常量描述）
         */
        public Stage state;
        /**
         * 当前进度
         */
        public int percent;
    }

    /**
     * 交换数据
     */
    public static byte[] exchange(byte[] inData, int readTimeoutMills, ProgressListener callback)
            throws Exception {
        // 1: 已连接后超时；0: 连接阶段超时
        int flag = 1;
        // The settings pay.front.host and pay.front.port point the plug-in at another payment server.
        String host = System.getProperty("pay.front.host", EnvConfig.getConfigValue("front.host"));
        // Like the host, the port comes from a system property when set, otherwise from the
        // EnvConfig value.
        String portStr = System.getProperty("pay.front.port", EnvConfig.getConfigValue("front.port"));
        int port = 0;
        try {
            // A missing or non-numeric port fails here, before any socket exists, with the
            // localized inner-config error message.
            port = Integer.parseInt(portStr);
        } catch (Exception e) {
            throw new Exception(PayManager.appContext.getResources().getString(R.string.innerconfig_error), e);
        }

        byte[] outData = null;

        // Created unconnected so that connect below can take its own timeout.
        Socket socket = new Socket();

        OutputStream out = null;
        InputStream in = null;
        try {
            // 连接超时
            String timeOut = "10000";
            // Connect waits at most 10000 ms. A timeout here sets flag to 0 before rethrowing, so
            // the outer handler can tell it apart from a timeout after connecting.
            try {
                socket.connect(new InetSocketAddress(host, port), Integer.parseInt(timeOut));
            } catch (InterruptedIOException ex) {
                flag = 0;
                throw ex;
            }
            // From here each blocking read waits at most readTimeoutMills; by Socket rules 0 waits
            // without limit.
            socket.setSoTimeout(readTimeoutMills);
            // The connected socket's local address, with a leading slash removed, becomes the
            // manager's token.
            String socketIp = socket.getLocalAddress().toString();
            if (socketIp.startsWith("/")) socketIp = socketIp.substring(1);
            PayManager.getInstance().token = socketIp;
            out = socket.getOutputStream();

            // The whole request is written and flushed before anything is read.
            sendBytes(out, inData, callback);
            out.flush();

            if (callback != null) {
                Progress progress = new Progress();
                progress.state = Stage.WAITING;
                progress.percent = 0;

                PayRequestTask.postProgress(((PayTaskCallback) callback).task, new Progress[]{progress});
            }

            in = socket.getInputStream();
            // The 4-byte header is decoded by CommonUtils.bytesToInt and read with no listener, so
            // no progress is posted for it.
            int len = CommonUtils.bytesToInt(receiveBytes(in, 4, null));
            outData = receiveBytes(in, len, callback);
        } catch (InterruptedIOException ex) {
            // flag is still 1 when the timeout happened during send or read, which gives
            // ConnectTimeoutException. A connect timeout gives a plain Exception with the same
            // message.
            if (flag != 0) {
                throw new ConnectTimeoutException(PayManager.getString(R.string.connect_timeout), ex);
            }
            throw new Exception(PayManager.getString(R.string.connect_timeout), ex);
        } catch (IOException ex) {
            throw new Exception(PayManager.getString(R.string.connect_error), ex);
        } finally {
            // Closing the socket also closes its streams. Each close is guarded on its own, and a
            // failure is only printed so it cannot replace the result or an exception already
            // thrown.
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // On success this is never null: receiveBytes always returns an array, which is empty when
        // the length prefix is 0.
        return outData;
    }

}
