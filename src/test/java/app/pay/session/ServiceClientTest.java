/*
 * Checks that SocketTransport.exchange throws when nothing listens. A PayServer is started and
 * stopped at once, and then a four-byte packet is sent with a timeout of 1000; the exception
 * message must equal the plug-in's connect_error string. PayManager is initialised with the
 * application first.
 */
package app.pay.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.net.SocketTransport;
import app.pay.server.PayServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {

    @Test
    public void unreachableServerIsAConnectionError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayManager.getInstance().initialize(app);
        PayServer server = PayServer.start();
        // The server is stopped before the exchange, so nothing answers on its address.
        server.stop();
        try {
            SocketTransport.exchange(new byte[]{0, 0, 0, 0}, 1000, null);
            // This line is reached only if exchange returns normally, which fails the test.
            fail("nothing listens");
        } catch (Exception e) {
            assertEquals(app.getString(com.chinaums.pppay.R.string.connect_error), e.getMessage());
        }
    }
}
