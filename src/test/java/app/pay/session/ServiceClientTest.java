package app.pay.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import app.net.ErrorCodeException;
import app.net.SocketTransport;
import app.pay.server.PayServer;

import com.chinaums.pppay.net.action.GetTimeStampAction;

import net.renvanix.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ServiceClientTest {

    @Test
    public void requestGoesThroughTheTransportAndComesBackRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PayServer server = PayServer.start();
        try {
            PayManager.getInstance().initialize(app);
            TextMessage message = new TextMessage();
            message.text = "GetTime";

            byte[] packet = ServiceClient.buildRequest(message, "0123456789abcdef");
            byte[] reply = SocketTransport.exchange(packet, 5000, null);
            try {
                ServiceClient.parseResponse(reply, GetTimeStampAction.Response.class, "0123456789abcdef");
                fail("the payment server stand-in must refuse");
            } catch (ErrorCodeException refusal) {
                assertEquals(PayServer.REFUSAL_CODE, refusal.getErrorCode());
                assertEquals(PayServer.REFUSAL_TEXT, refusal.getMessage());
            }
            assertEquals(Collections.singletonList("GetTime"), server.requests);
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableServerIsAConnectionError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PayManager.getInstance().initialize(app);
        PayServer server = PayServer.start();
        server.stop();
        try {
            SocketTransport.exchange(new byte[]{0, 0, 0, 0}, 1000, null);
            fail("nothing listens");
        } catch (Exception e) {
            assertEquals(app.getString(com.chinaums.pppay.R.string.connect_error), e.getMessage());
        }
    }
}
