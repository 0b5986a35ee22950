/*
 * Methods that JavaScript in a WebView page calls to start the payment plugin and to return its
 * result. payWithFastPay copies the JSON parameters into a bundle. It stores the handler, the
 * WebView and the JS callback name in PayResultBridge's static fields, then opens
 * ScanCodePayActivity. Each pppayPluginFinish overload parses a result JSON into a bundle, passes
 * it to QuickPayService as the pay_result extra, and finishes the activity in the static
 * appContext. A constructor call must therefore set appContext first.
 */
package app.pay.remote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.chinaums.pppay.quickpay.Function;
import com.chinaums.pppay.quickpay.ScanCodePayActivity;
import com.chinaums.pppay.quickpay.ScanCodePayWebView;
import com.chinaums.pppay.quickpay.ScanCodePayWebViewActivity;
import com.chinaums.pppay.quickpay.service.QuickPayService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// 提供给WebView中JavaScript调用的接口
public class PayJsInterface {
    /**
     * This field is static and each new instance overwrites it. The finish methods cast it to
     * Activity, so it must hold an Activity.
     */
    public static Context appContext;
    public WebView webView;
    public Handler handler = null;

    public PayJsInterface(final Context context,
                          final Handler handler, final WebView webView) {
        PayJsInterface.appContext = context;
        this.handler = handler;
        this.webView = webView;
    }

    /**
     * JavaScript调用此方法拉起插件
     */
    @JavascriptInterface
    public void payWithFastPay(String jsonParam,String onPluginFinish) {
        try {
            Bundle bundle = new Bundle();
            JSONObject jsonObject = new JSONObject(jsonParam);
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // Example: the JSON {"amount":"100"} puts the string 100 into the bundle under the key
            // amount.
            Map<String, String> jsonMap = gson.fromJson(jsonObject.toString(), new ParamMapTypeToken(this).getType());
            for(String key: jsonMap.keySet()){
                bundle.putString(key, jsonMap.get(key));
            }
            // These keys are added after the JSON copy, so they override any same-named keys sent
            // by the page.
            bundle.putString("bundleName", ScanCodePayWebViewActivity.v);
            bundle.putString("callerAppName", ScanCodePayWebViewActivity.w);

            Function function = new Function();
            function.b(onPluginFinish);
            ScanCodePayWebView payWebView = (ScanCodePayWebView) webView;
            // 保存handler、WebView和回调函数
            PayResultBridge.handler = handler;
            // The static fields are replaced on every call, so only the latest call's handler,
            // WebView and callback stay stored.
            PayResultBridge.webView = webView;
            PayResultBridge.callback = function;

            Intent intent = new Intent(appContext, ScanCodePayActivity.class);
            intent.putExtra("extra_args", bundle);
            // The NEW_TASK flag lets the start succeed even when appContext is not an Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);

        }catch(JSONException e){
            // Malformed jsonParam is only logged. No activity starts, and the bridge fields keep
            // their old values.
            e.printStackTrace();
        }

    }
    /**
     * JavaScript调用此方法返回插件结果
     *
     * @param result 插件结果（JSON）
     */
    @JavascriptInterface
    public static void pppayPluginFinish(String result){
        // Malformed result JSON leaves the bundle empty; the result is still sent and the page closed.
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map<String, String> jsonMap = gson.fromJson(jsonObject.toString(), new ResultMapTypeToken().getType());
            for(String key: jsonMap.keySet()){
                bundle.putString(key, jsonMap.get(key));
            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        // 进入服务,启动并发送Bundle数据
        Intent intent = new Intent(appContext, QuickPayService.class);
        intent.putExtra("pay_result", bundle);
        appContext.startService(intent);  // 启动服务发送支付结果
        ((Activity) appContext).finish();
    }

    /**
     * The second parameter's name shadows the static field, so the body qualifies
     * PayJsInterface.appContext to reach the stored context.
     */
    @JavascriptInterface
    public static void pppayPluginFinish(String result, String appContext){
        // Malformed result JSON leaves the bundle empty; the result is still sent and the page closed.
        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map<String, String> jsonMap = gson.fromJson(jsonObject.toString(), new PluginResultTypeToken().getType());
            for(String key: jsonMap.keySet()){
                bundle.putString(key, jsonMap.get(key));
            }
        }catch(JSONException e){
            e.printStackTrace();
        }

        // 进入服务,启动并发送Bundle数据
        Intent intent = new Intent(PayJsInterface.appContext, QuickPayService.class);
        intent.putExtra("pay_result", bundle);
        PayJsInterface.appContext.startService(intent);  // 启动服务发送支付结果
        ((Activity) PayJsInterface.appContext).finish();
    }

}
