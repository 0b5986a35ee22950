/*
 * Receives OkHttp results for doPostApi and doGet and moves them onto the main thread through the
 * client's mainHandler. It picks one task by outcome: transport failure, unparseable body, code
 * 200, any other code, or a null parse. tag carries doPostApi's extraData or doGet's url to the
 * callbacks.
 */
package app.helper;

import android.util.Log;

import com.google.gson.Gson;
import com.qz.tongxun.response.CommenResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
      public final HttpClient client;
      public final HttpClient.HttpResultCallback callback;
      public final String tag;

      public ResponseCallback(HttpClient httpClient, HttpClient.HttpResultCallback httpResultCallback, String extraData) {
          this.client = httpClient;
          this.callback = httpResultCallback;
          this.tag = extraData;
      }

      @Override
      public void onFailure(Call call, IOException e) {
          Log.e("OkhttpUtils", "doPostHead onFailure string = " + e.toString());
          client.mainHandler.post(new SyncErrorTask(this, e));
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
          // The body is read once as a string, and that same string goes to both the success and
          // parse-error tasks.
          String string = response.body().string();
          Gson gson = new Gson();
          CommenResponse commenResponse;
          try {
              commenResponse = gson.fromJson(string, CommenResponse.class);
          } catch (Exception e) {
              client.mainHandler.post(new SyncParseErrorTask(this, string));
              return;
          }
          // A null result, as Gson gives for an empty body, goes to FailurePostRunnable; any code
          // other than 200, e.g. 500, goes to ErrorPostRunnable.
          if (commenResponse != null) {
              int code = commenResponse.getCode();
              if (code == 200) {
                  client.mainHandler.post(new SyncSuccessTask(this, string));
              } else {
                  client.mainHandler.post(new ErrorPostRunnable(this));
              }
          } else {
              client.mainHandler.post(new FailurePostRunnable(this));
          }
      }
  }
