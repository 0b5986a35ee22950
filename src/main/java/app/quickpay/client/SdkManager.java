/*
 * Turns app payment requests into one of three launches, chosen by the request type. "01" opens a
 * WeChat mini program carrying the URL-encoded request JSON, "02" fires a QR-code payment intent
 * into an installed app, and "03" builds a Bundle for the bound quick-pay service together with a
 * PayCallback. A single instance built through getInstance keeps the first context in a static
 * field and starts binding the quick-pay service at construction. Results for "03" return through
 * PayCallback, which posts a PayResultEvent on the EventBus.
 */
package app.quickpay.client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.event.PayResultEvent;
import app.quickpay.aidl.PayResultCallback;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URISyntaxException;
import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {
   /**
    * Set only by the constructor, so a context passed to a later getInstance call is ignored.
    */
   public static Context context;
   public static SdkManager instance;
   public static Object lock = new Object();
   public String lastUrl;
   /** WeChat app id of the last mini-program payment; WXEntryActivity reads the result with it. */
   public String appId;
   public WxResponseHandler responseHandler;

   /**
    * The context is kept in a static field for all later requests. Binding starts early; an "03"
    * request made before the service connects is sent once it does.
    */
   public SdkManager(Context ctx) {
      context = ctx;
      // Creates a WeChat API object without an app id and keeps no reference to it;
      // handlePayRequest creates one per request with the app id.
      WXAPIFactory.createWXAPI(context, null);
      this.responseHandler = new WxResponseHandler(ctx.getApplicationContext());
      // Binds only when no binder is stored; handlePayRequest also checks the binding flag so that
      // no second bind starts while one is pending.
      if(QuickPayServiceManager.getInstance().binder == null) {
         QuickPayServiceManager.getInstance().bind(context);
      }

   }

   /**
    * Builds at most one instance: the null check is repeated under the lock, so two threads racing
    * past the first check still create only one.
    */
   public static SdkManager getInstance(Context ctx) {
      if(instance == null) {
         synchronized (lock) {
            if(instance == null) {
               instance = new SdkManager(ctx);
            }
         }
      }
      return instance;
   }

   public static void release(SdkManager manager) {
   }

   /**
    * Returns "" for null or empty text and on any encoding error, logging both cases; otherwise
    * returns the UTF-8 form-encoded text, e.g. "a b&c" becomes "a+b%26c".
    */
   public String urlEncode(String text) {
      String result;
      if(TextUtils.isEmpty(text)) {
         Log.e("SdkManager", "URLEncoded Empty error:" + text);
         result = "";
      } else {
         try {
            result = URLEncoder.encode(new String(text.getBytes(), "UTF-8"), "UTF-8");
         } catch (Exception e) {
            Log.e("SdkManager", "URLEncoded error:" + text, e);
            result = "";
         }
      }

      return result;
   }

   public void handlePayRequest(PayRequest request) {
      try {
         // Malformed JSON ends the whole request in the outer catch before any type branch runs.
         JSONObject json = new JSONObject(request.json);
         if(request.type.equals("01")) {
            // WeChat mini program payment
            String appId = "";
            String path = "miniPay/pages/appPay/index?appPayRequest=";
            String userName = "gh_placeholder";

            // A missing appid throws at once, leaving appId empty and the default user name and
            // path in place, yet the launch below still goes ahead.
            try {
               appId = json.getString("appid");
               this.appId = appId;
               String miniUser = json.optString("miniuser");
               String miniPath = json.optString("minipath");
               if(!TextUtils.isEmpty(miniUser)) {
                  userName = miniUser;
               }

               if(!TextUtils.isEmpty(miniPath)) {
                  // A custom path gets the same query key: minipath "pages/pay" gives
                  // "pages/pay?appPayRequest=", and the encoded request JSON is appended to it.
                  path = miniPath + "?" + "appPayRequest" + '=';
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }

            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            String fullPath = path + this.urlEncode(request.json);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = fullPath;
            req.miniprogramType = 0;
            api.sendReq(req);
            return;
         }

         if("02".equals(request.type)) {
            // Alipay QR code payment, only when the Alipay app is installed
            String[] parts = json.getString("qrCode").split("/");
            PackageManager packageManager = context.getPackageManager();
            boolean installed;
            try {
               // getPackageInfo throws NameNotFoundException when the package is absent; that case
               // counts as not installed, and the request is dropped without any callback.
               installed = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0) != null;
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               installed = false;
            }

            if(installed) {
               Context launchContext = context;
               String template = "intent://platformapi/startapp?saId=10000007" + "&clientVersion=" + "3.7.0.0718" + "&qrcode=" + "https%3A%2F%2Fqr.alipay.com%2F" + "{" + "urlCode" + "}" + "%3F_s%3Dweb-other" + "&_t=" + "1472443966571" + "#Intent;scheme=alipayqr;package=" + "com.eg.android.AlipayGphone" + ";end";
               String uri = template.replace("{" + "urlCode" + "}", Uri.encode(parts[parts.length - 1]));
               try {
                  // 1 = Intent.URI_INTENT_SCHEME
                  launchContext.startActivity(Intent.parseUri(uri, 1));
               } catch (ActivityNotFoundException e) {
                  e.printStackTrace();
               } catch (URISyntaxException e) {
                  e.printStackTrace();
               }
            }
            return;
         }

         // Every field except agentMerchantId is required; a missing one throws JSONException and
         // nothing is sent.
         if("03".equals(request.type)) {
            Bundle bundle = new Bundle();
            bundle.putString("merchantId", json.getString("merchantId"));
            bundle.putString("merchantUserId", json.getString("merchantUserId"));
            bundle.putString("merOrderId", json.getString("merOrderId"));
            bundle.putString("amount", json.getString("amount"));
            bundle.putString("mobile", json.getString("mobile"));
            bundle.putString("sign", json.getString("sign"));
            bundle.putString("mode", json.getString("mode"));
            bundle.putString("notifyUrl", json.getString("notifyUrl"));
            bundle.putBoolean("isProductEnv", false);
            bundle.putString("payChannel", "2");
            bundle.putString("orderId", json.getString("orderId"));
            if(json.has("agentMerchantId")) {
               bundle.putString("agentMerchantId", json.getString("agentMerchantId"));
            }

            bundle.putString("signType", json.getString("signType"));

            try {
               // While unbound, the request waits in the manager and goes out when the service
               // connects; a bind starts unless one is under way.
               if(QuickPayServiceManager.getInstance().binder == null) {
                  // A second request made before the service connects overwrites the first, so
                  // only the latest pending request is sent.
                  QuickPayServiceManager.getInstance().pendingRequest = bundle;
                  QuickPayServiceManager.getInstance().pendingCallback = new SdkManager.PayCallback();
                  if(!QuickPayServiceManager.getInstance().binding) {
                     QuickPayServiceManager.getInstance().bind(context);
                  }
               } else {
                  // Each direct send gets a fresh PayCallback; the pending path also stores a
                  // fresh one for onServiceConnected to pass on.
                  QuickPayServiceManager.getInstance().binder.a(bundle, new SdkManager.PayCallback());
               }
            } catch (RemoteException e) {
               e.printStackTrace();
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   /**
    * Reads the status and info, releases the manager and tells the app the payment ended.
    */
   public class PayCallback implements PayResultCallback {
      /**
       * The result bundle must be non-null; a null one throws before any event is posted.
       */
      public void onPayResult(Bundle bundle) {
         bundle.getString("resultStatus");
         bundle.getString("resultInfo");
         SdkManager.release(SdkManager.this);
         EventBus.getDefault().post(new PayResultEvent());
      }
   }
}
