/*
 * Static bridge that turns a result Bundle into JSON and posts it for delivery. webView, callback
 * and handler must be assigned before sendPayResult runs, or it throws NullPointerException.
 */
package app.pay.remote;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.webkit.WebView;

import com.chinaums.pppay.quickpay.Function;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayResultBridge {
    public static WebView webView;
    public static Function callback;
    public static Handler handler;
    public static Bundle resultBundle;

    /**
     * Also keeps the bundle in resultBundle. For errCode 1000 and errInfo x, the payload is
     * {"errCode":"1000","errInfo":"x"}, posted 100 ms later as a JsCallRunnable.
     */
    public static void sendPayResult(Bundle result) throws RemoteException {
        resultBundle = result;
        JSONObject respData = new JSONObject();
        try {
            respData.put("errCode", result.getString("errCode"));
            respData.put("errInfo", result.getString("errInfo"));
            handler.postDelayed(new JsCallRunnable(callback.a(), respData.toString(), webView), 100L);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
