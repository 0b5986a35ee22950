/*
 * Sends one request through HttpClient.doPostLegacy to a local StubServer, which is started before
 * each test and stopped after it, then checks what arrived: that it was encrypted, went to the
 * right path, and had every field equal to what was sent. Recorder stores the method that onText
 * receives in answered, so the last assertion also proves that the reply reached the callback; on
 * failure it stores a text starting with failure instead.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qz.tongxun.response.CommenResponse;
import com.qz.tongxun.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    /**
     * A fresh server is created for each test, and tearDown stops it so it does not outlive that
     * test.
     */
    StubServer server;
    /**
     * Only Recorder writes this field, and it stays null if neither onText nor onFailure runs.
     */
    String answered;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void legacyRequestArrivesEncryptedWithItsFieldsIntact() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so net_used is stored in config_tongxun before
        // doPostLegacy reads the preferences.
        context.getSharedPreferences("config_tongxun", Context.MODE_PRIVATE).edit().putBoolean("net_used", true).commit();
        // LinkedHashMap keeps the sending order, while the later equality with request.params
        // compares entries regardless of order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("iccid", "89860012345678901234");
        params.put("addressee", "张三 & 李四");
        params.put("phone", "13800000000");
        // Characters such as &, =, +, /, ? and # check that field values survive encoding and
        // decoding unchanged.
        params.put("address", "河南省郑州市金水区文化路100号 3栋=2单元 501室 (a+b)/c?d#e"); // more than one RSA block
        HttpClient.getInstance().doPostLegacy(context, params, null, new Recorder(), "/api/app/settaskaddress");
        StubServer.settle();

        List<StubServer.Request> requests = server.requests();
        // Only the last recorded request is checked, so earlier requests on the same server do not
        // affect the result.
        StubServer.Request request = requests.get(requests.size() - 1);
        assertTrue(request.encrypted);
        assertEquals("/api/app/settaskaddress", request.path);
        assertEquals(params, request.params);
        // This holds only if onText ran with the path as its method; onFailure would have stored a
        // failure text instead.
        assertEquals("/api/app/settaskaddress", answered);
    }

    /**
     * Only onText and onFailure record anything; the other callbacks are deliberately empty.
     */
    class Recorder implements HttpClient.HttpResultCallback {
        public void onResponse(CommenResponse response) {
        }

        public void onError(int errCode, String text, String method, String tag) {
        }

        public void onFailure(int errCode, String text, String method, String tag) {
            answered = "failure " + text;
        }

        public void onText(String text, String method) {
            answered = method;
        }

        public void onStatus(boolean p, String errText) {
        }

        public void onFinish() {
        }
    }
}
