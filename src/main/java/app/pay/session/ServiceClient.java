/*
 * Frames, encrypts and authenticates messages for a payment front end and decodes its replies.
 * executeAsync draws a random seed and hands it with the request to a PayRequestTask. buildRequest
 * turns a request into JSON, encrypts it with a work key, adds a header and MAC, and puts the
 * RSA-encrypted seed in front when not logged in. parseResponse checks the reply header, result
 * code and MAC before decrypting and mapping the body with Gson. Both sides share the keys in
 * SecretCache and the user id in PayManager.
 */
package app.pay.session;

import android.content.Context;

import app.pay.router.CommonUtils;
import app.net.ErrorCodeException;
import app.net.NetworkException;
import app.net.SocketTransport;
import app.net.TransportCallback;
import app.device.risk.DeviceRiskInfo;
import app.common.PayUtils;

import com.chinaums.mpos.net.MposLib;
import com.chinaums.pppay.R;
import com.chinaums.pppay.net.base.BaseResponse;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.RandomStringUtils;
import org.json.JSONObject;

public final class ServiceClient implements Lifecycle {
   public static ServiceClient instance;
   public SocketTransport client;

   static {
      new ArrayList<>();
   }

   /**
    * Keys come from SecretCache when logged in, otherwise from the seed, so the seed must be the
    * one used to build the request. After the 56-byte header (4+8+32+8+4) come the message, then
    * on success a 4-byte body length, the body and an 8-byte MAC.
    */
   public static BaseResponse parseResponse(byte[] responseBytes, Class responseClass, String seed) throws Exception {
      byte[] workKey;
      byte[] macKey;
      if(PayManager.isLoggedIn()) {
         SecretCache cache = SecretCache.instance;
         workKey = cache.key1;
         macKey = cache.key2;
      } else {
         workKey = MposLib._genWKey(seed);
         macKey = MposLib._genMKey(seed);
      }

      // header: protocol version (4), message type (8), user id (32), result code (8), message length (4)
      byte[] versionBytes = new byte[4];
      byte[] typeBytes = new byte[8];
      byte[] userIdBytes = new byte[32];
      byte[] codeBytes = new byte[8];
      byte[] messageLengthBytes = new byte[4];
      ByteBuffer buffer = ByteBuffer.wrap(responseBytes);
      // Version and type are decoded and discarded; the reads only move the buffer past those
      // fields.
      buffer.get(versionBytes);
      (new String(versionBytes, "UTF-8")).trim();
      buffer.get(typeBytes);
      (new String(typeBytes, "UTF-8")).trim();
      buffer.get(userIdBytes);
      String userId = (new String(userIdBytes, "UTF-8")).trim();
      // Every parsed reply overwrites the stored user id, which buildRequest pads into the next
      // request header.
      PayManager.getInstance().userId = userId;
      buffer.get(codeBytes);
      String code = (new String(codeBytes, "UTF-8")).trim();
      buffer.get(messageLengthBytes);
      int messageLength = CommonUtils.bytesToInt(messageLengthBytes);
      // Checked before allocating, so a negative or oversized length raises the
      // check_response_error message instead of an array or buffer error.
      if(messageLength < 0 || messageLength > buffer.remaining()) {
         throw new Exception(PayManager.appContext.getResources().getString(R.string.check_response_error));
      }

      byte[] messageBytes = new byte[messageLength];
      buffer.get(messageBytes);
      String message = (new String(messageBytes, "UTF-8")).trim();
      // Only "00000000" lets parsing continue; any other code ends it with an exception carrying
      // the decoded message.
      if(code.equals("")) {
         throw new NetworkException(message);
      } else if(!code.equals("00000000")) {
         throw new ErrorCodeException(code, message);
      } else {
         byte[] bodyLengthBytes = new byte[4];
         buffer.get(bodyLengthBytes);
         int bodyLength = CommonUtils.bytesToInt(bodyLengthBytes);
         if(bodyLength > buffer.remaining()) {
            throw new Exception(PayManager.appContext.getResources().getString(R.string.check_response_error));
         }

         byte[] body;
         if(bodyLength > 0) {
            body = new byte[bodyLength];
            buffer.get(body);
         } else {
            body = null;
         }

         // the MAC covers at most the first 1024 bytes of the body
         byte[] macInput = new byte[1024];
         byte[] expectedMac = new byte[8];
         // For a 3000-byte body only bytes 0 to 1023 are MACed; a 200-byte body is MACed whole.
         if(body.length > 1024) {
            ByteBuffer.wrap(body).get(macInput);
            expectedMac = MposLib.mac(macInput, macKey);
         } else if(body.length != 0) {
            expectedMac = MposLib.mac(body, macKey);
         }

         byte[] receivedMac = new byte[8];
         buffer.get(receivedMac);

         // All 8 MAC bytes must match; the first difference raises check_response_error before any
         // decryption.
         for(int i = 0; i < 8; ++i) {
            if(expectedMac[i] != receivedMac[i]) {
               throw new Exception(PayManager.appContext.getResources().getString(R.string.check_response_error));
            }
         }

         byte[] plain;
         if(body.length > 0) {
            plain = MposLib._decrypt(body, workKey);
         } else {
            plain = new byte[0];
         }

         // An empty decryption result is reported with the trade_password_error string.
         if(plain != null && plain.length != 0) {
            String json = new String(plain, "UTF-8").trim();
            BaseResponse response = (BaseResponse)BaseResponse.gson.fromJson(json, responseClass);
            response.rawJson = json;
            return response;
         } else {
            throw new Exception(PayManager.getString(R.string.trade_password_error));
         }
      }
   }

   public final void executeAsync(Context context, DeviceRiskInfo request, ServiceClient.Timeout timeout, Class<? extends BaseResponse> responseClass, boolean showDialog, TransportCallback callback) {
      request.isValid();
      // seed for the session keys, drawn from a secure source
      String seed = RandomStringUtils.random(16, 32, 127, false, false, null, new SecureRandom());
      // The seed above has 16 characters with code points 32 to 126, since the end bound 127 is
      // exclusive; it goes to the task with the request because keys derived from it are needed
      // again to read the reply when not logged in.
      int[] messageIds = new int[]{R.string.connect_internet};
      (new PayRequestTask(this, showDialog, context, messageIds, request, seed, timeout, responseClass, callback)).execute(new Void[0]);
   }

   public static byte[] buildRequest(DeviceRiskInfo request, String seed) throws Exception {
      // Unwraps JSON that was embedded as a string: "data":"{\"b\":1}" becomes "data":"{"b":1}"
      // after the first replace, then "data":{"b":1}" once "{ is replaced, and "data":{"b":1} once
      // }" is replaced.
      String json = request.serialize().replace("\\\"", "\"").replace("\\\\\"", "").replace("\"{", "{").replace("}\"", "}");
      String messageType = request.getProductCode();
      if(PayUtils.isBlank(json)) {
         throw new Exception("通讯报文异常");
      } else {
         JSONObject body;
         try {
            body = new JSONObject(json);
         } catch (Exception e) {
            // Unparseable JSON leaves body empty, but json keeps the original text, and that text
            // is what gets sent unless fields are merged below.
            body = new JSONObject();
         }

         // for these message types the fields of "dataJson" are lifted to the top level
         List mergedTypes = Arrays.asList(new String[]{"", "", ""});
         if(!PayUtils.isBlank(messageType) && mergedTypes.contains(messageType) && body.has("dataJson")) {
            String dataJson = body.get("dataJson").toString();
            JSONObject data;
            try {
               data = new JSONObject(dataJson);
            } catch (Exception e) {
               data = new JSONObject();
            }

            Iterator<String> keys = data.keys();
            while(keys.hasNext()) {
               String key = keys.next();
               // Top-level keys win over dataJson ones. For {"a":1,"dataJson":{"a":2,"b":3}}, b is
               // added, dataJson is removed and json becomes {"a":1,"b":3}; if every key already
               // exists, json is left unchanged.
               if(!body.has(key)) {
                  body.put(key, data.get(key));
                  body.remove("dataJson");
                  json = body.toString();
               }
            }
         }

         String payload = json.replace("", "=").replace("", "&");
         byte[] plain;
         // An empty object is sent as zero bytes, which skips encryption and leaves no MAC below.
         if("{}".equals(payload)) {
            plain = new byte[0];
         } else {
            plain = payload.getBytes("UTF-8");
         }

         String type = request.getProductCode();
         // header: protocol version (4), message type (8), user id (32)
         byte[] header = (new StringBuffer()).append(CommonUtils.padRight(EnvConfig.getConfigValue("front.protocol.version"), 4)).append(CommonUtils.padRight(type, 8)).append(CommonUtils.padRight(PayManager.getInstance().userId, 32)).toString().getBytes();
         byte[] workKey;
         byte[] macKey;
         if(PayManager.isLoggedIn()) {
            SecretCache cache = SecretCache.instance;
            workKey = cache.key1;
            macKey = cache.key2;
         } else {
            workKey = MposLib._genWKey(seed);
            macKey = MposLib._genMKey(seed);
            // Derived keys are cached so later logged-in calls here and in parseResponse use the
            // same pair.
            SecretCache cache = SecretCache.instance;
            cache.key1 = workKey;
            cache.key2 = macKey;
         }

         byte[] cipher;
         if(plain.length != 0) {
            cipher = MposLib.encrypt(plain, workKey);
         } else {
            cipher = new byte[0];
         }

         byte[] macInput = new byte[1024];
         byte[] mac;
         // Same 1024-byte rule as parseResponse, applied to the ciphertext; an empty ciphertext
         // gets no MAC bytes.
         if(cipher.length > 1024) {
            ByteBuffer.wrap(cipher).get(macInput);
            mac = MposLib.mac(macInput, macKey);
         } else if(cipher.length != 0) {
            mac = MposLib.mac(cipher, macKey);
         } else {
            mac = new byte[0];
         }

         byte[][] parts = new byte[2][];
         parts[0] = CommonUtils.withLengthPrefix(cipher);
         if(mac.length != 0) {
            parts[1] = mac;
         } else {
            parts[1] = new byte[0];
         }

         // Joins header, length-prefixed ciphertext and MAC in that order.
         byte[] joined = CommonUtils.concatBytes(new byte[][]{header, parts[0], parts[1]});
         byte[] encryptedSeed;
         // When logged in an empty block is sent in place of the seed; otherwise the seed is
         // RSA-encrypted with the modulus and exponent from EnvConfig and front.mod.len, which is
         // 2048 in every table.
         if(PayManager.isLoggedIn()) {
            encryptedSeed = new byte[0];
         } else {
            String modulus = EnvConfig.getConfigValue("");
            String exponent = EnvConfig.getConfigValue("");
            int modLength = Integer.parseInt(EnvConfig.getConfigValue("front.mod.len"));
            encryptedSeed = MposLib.rsaEncrypt(seed.getBytes("UTF-8"), modulus, exponent, modLength);
         }

         // Final frame: a length prefix around the length-prefixed seed block followed by the
         // joined message.
         return CommonUtils.withLengthPrefix(CommonUtils.concatBytes(new byte[][]{CommonUtils.withLengthPrefix(encryptedSeed), joined}));
      }
   }

   public static synchronized ServiceClient getInstance() {
      if(instance == null) {
         instance = new ServiceClient();
      }

      return instance;
   }

   public static SocketTransport getClient(ServiceClient serviceClient) {
      return serviceClient.client;
   }

   /**
    * Always shows the dialog; sendRequestWithFlag lets the caller choose.
    */
   public static void sendRequest(Context context, DeviceRiskInfo request, ServiceClient.Timeout timeout, Class<? extends BaseResponse> responseClass, TransportCallback callback) {
      getInstance().executeAsync(context, request, timeout, responseClass, true, callback);
   }

   public static void sendRequestWithFlag(Context context, DeviceRiskInfo request, ServiceClient.Timeout timeout, Class<? extends BaseResponse> responseClass, boolean showDialog, TransportCallback callback) {
      getInstance().executeAsync(context, request, timeout, responseClass, showDialog, callback);
   }

   @Override
   public final void initialize(Context context) {
      // Until this runs, client and getClient return null.
      this.client = new SocketTransport();
   }

   @Override
   public final void release() {
   }

   /**
    * Each constant carries a fixed number, from 10000 for FAST to 90000 for VERY_SLOW, returned
    * unchanged by getValue.
    */
   public static enum Timeout {
      FAST(10000),
      NORMAL(30000),
      SLOW(60000),
      VERY_SLOW(90000);

      public int value;

      Timeout(int value) {
         this.value = value;
      }

      public final int getValue() {
         return this.value;
      }
   }
}
