/*
 * Logs a WeChat SDK response: reflection over the fields BaseResp declares builds one debug line
 * of name:value pairs. The response's extMsg is then parsed as JSON, and its errCode and errStr
 * are read. The response must be a WXLaunchMiniProgram.Resp, because extMsg is read through that
 * cast.
 */
package app.quickpay.client;

import android.content.Context;
import android.util.Log;

import app.quickpay.aidl.PayResultCallback;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class WxResponseHandler implements ResponseHandler {
   public WxResponseHandler(Context context) {
   }

   public void logResponse(Context context, BaseResp resp) {
      StringBuilder builder = new StringBuilder();
      builder.append(BaseResp.class.getSimpleName() + "[");
      // Only fields declared on BaseResp itself are listed, so subclass fields such as extMsg
      // never appear in the line; two fields would give "BaseResp[a:1, b:x]".
      Field[] fields = BaseResp.class.getDeclaredFields();

      for(Field field : fields) {
         field.setAccessible(true);

         try {
            // no separator after the last field
            if(field == fields[fields.length - 1]) {
               builder.append(field.getName() + ":" + field.get(resp));
            } else {
               builder.append(field.getName() + ":" + field.get(resp) + ", ");
            }
         } catch (IllegalAccessException e) {
            e.printStackTrace();
            Log.d("ddebug", ResponseLogger.class.getSimpleName() + "toJson e.printStackTrace()");
         }
      }

      builder.append("]");
      Log.d("ddebug", ResponseLogger.class.getSimpleName() + "toJson result = " + builder.toString());
      builder.toString();
      String extMsg = ((WXLaunchMiniProgram.Resp)resp).extMsg;

      try {
         // An extMsg that is not JSON, or that lacks errCode or errStr, only prints a stack trace.
         JSONObject json = new JSONObject(extMsg);
         json.getString("errCode");
         json.getString("errStr");
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   public void setListener(PayResultCallback listener) {
   }
}
