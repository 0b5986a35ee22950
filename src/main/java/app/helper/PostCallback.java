/*
 * Routes an OkHttp call outcome exactly as HttpCallback does, except that responses are not logged
 * and outcomes are posted as the Post* tasks to client.mainHandler. At most one listener call
 * results from each call.
 */
package app.helper;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.qz.tongxun.response.CommenResponse;

import java.io.IOException;

import app.util.AppUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PostCallback implements Callback {
    public final HttpClient client;
    public final HttpClient.HttpResultCallback listener;
    public final String methodName;
    public final Context context;

    public PostCallback(HttpClient client, HttpClient.HttpResultCallback listener, String methodName, Context context) {
        this.client = client;
        this.listener = listener;
        this.methodName = methodName;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("OkhttpUtils", "doPost onFailure string = " + e.toString());
        Log.e("OkhttpUtils", "onFailure call.isCanceled() is " + call.isCanceled());

        // Cancellation ends here without a listener call.
        if (call.isCanceled()) {
            Log.e("OkhttpUtils", "用户取消了网络请求");
            return;
        }

        // 如果不是用户取消导致的失败，则回调前端，告知失败
        client.mainHandler.post(new PostErrorTask(this, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once; if reading throws, the IOException leaves onResponse and
        // nothing is posted.
        String string = response.body().string();
        Gson gson = new Gson();
        CommenResponse commenResponse;
        try {
            // A Gson exception sends the raw body to PostParseErrorTask; an empty body yields null
            // and goes to PostEmptyResponseTask.
            commenResponse = gson.fromJson(string, CommenResponse.class);
        } catch (Exception e) {
            client.mainHandler.post(new PostParseErrorTask(this, string));
            return;
        }
        if (commenResponse != null) {
            if (commenResponse.getCode() == 0) {
                // Writing "shensu" before posting means the listener already sees "0" when
                // PostSuccessTask runs; code 10 stores "10" the same way.
                AppUtils.putString(context, "shensu", "0");
                // 成功
                client.mainHandler.post(new PostSuccessTask(this, string));
            } else if (commenResponse.getCode() == 10) {
                AppUtils.putString(context, "shensu", "10");
                client.mainHandler.post(new PostServerErrorTask(this, commenResponse));
            } else if (commenResponse.getCode() == -2) {
                // Code -2 forwards nothing from the response, only onFinish.
                client.mainHandler.post(new PostLogoutTask(this));
            } else {
                // 常规失败
                client.mainHandler.post(new PostResultErrorTask(this, commenResponse, string));
            }
        } else {
            // 请求失败
            client.mainHandler.post(new PostEmptyResponseTask(this));
        }
    }
}
