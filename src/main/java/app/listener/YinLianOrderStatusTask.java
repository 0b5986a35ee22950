/*
 * Runnable that asks the server for the status of the web screen's current merchant order. It
 * shows the loading view, then posts the order number to the order status endpoint. The activity
 * serves as both the context and the response receiver.
 */
package app.listener;

import android.util.Log;

import app.helper.HttpClient;

import com.qz.tongxun.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class YinLianOrderStatusTask implements Runnable {
    public final WebViewActivity activity;
    public YinLianOrderStatusTask(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.e("WebViewActivity", "yinLianOrderStatus()");
        String orderId = activity.merOrderId;
        activity.showLoading();
        Map<String, String> postsMap = new HashMap<String, String>();
        postsMap.put("order_no", orderId);
        HttpClient.getInstance().doPost(activity, postsMap, null, activity, "/api/app/order_status");
    }
}
