package app.pay.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the payment plug-in's server, on this machine's loopback address. Payment is
 * billing: it answers every request with a refusal (no card bound, payment not made). start()
 * points the plug-in's transport at it through the settings pay.front.host and pay.front.port.
 *
 * A request, as app.pay.session.ServiceClient builds it: a 4-byte length, then the seed block
 * (4-byte length and bytes), then the header: protocol version (4), message type (8), user id (32).
 * A reply: a 4-byte length, then version (4), message type (8), user id (32), result code (8),
 * message length (4) and the message.
 */
public final class PayServer implements Runnable {
    public static final String REFUSAL_CODE = "PP100001";
    public static final String REFUSAL_TEXT = "未绑定银行卡，订单未支付";

    private final ServerSocket socket;
    private final Thread thread;
    /** Message types of the requests received, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** While set, replies wait (at most ten seconds), so a test can act before the refusal comes. */
    public volatile boolean holding;

    private PayServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        thread = new Thread(this, "pay-server");
        thread.setDaemon(true);
    }

    public static PayServer start() throws IOException {
        PayServer server = new PayServer();
        System.setProperty("pay.front.host", "127.0.0.1");
        System.setProperty("pay.front.port", String.valueOf(server.socket.getLocalPort()));
        server.thread.start();
        return server;
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10000);
                answer(client);
            } catch (IOException e) {
                // a closed server socket ends the loop; a broken client is dropped
            }
        }
    }

    private void answer(Socket client) throws IOException {
        DataInputStream in = new DataInputStream(client.getInputStream());
        byte[] request = new byte[in.readInt()];
        in.readFully(request);
        ByteBuffer buffer = ByteBuffer.wrap(request);
        int seedLength = buffer.getInt();
        buffer.position(buffer.position() + seedLength);
        byte[] version = new byte[4];
        byte[] type = new byte[8];
        buffer.get(version).get(type);
        requests.add(new String(type, StandardCharsets.UTF_8).trim());
        for (int i = 0; holding && i < 200; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }

        byte[] message = REFUSAL_TEXT.getBytes(StandardCharsets.UTF_8);
        ByteBuffer reply = ByteBuffer.allocate(4 + 8 + 32 + 8 + 4 + message.length);
        reply.put(version).put(type).put(pad("", 32)).put(pad(REFUSAL_CODE, 8)).putInt(message.length).put(message);
        DataOutputStream out = new DataOutputStream(client.getOutputStream());
        out.writeInt(reply.capacity());
        out.write(reply.array());
        out.flush();
    }

    private static byte[] pad(String text, int length) {
        byte[] bytes = new byte[length];
        java.util.Arrays.fill(bytes, (byte) ' ');
        byte[] src = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(src, 0, bytes, 0, Math.min(src.length, length));
        return bytes;
    }
}
