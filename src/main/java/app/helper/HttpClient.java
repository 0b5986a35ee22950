/*
 * Sends the app's HTTP requests through one OkHttp client and reports results through
 * HttpResultCallback. doPost and doPostLegacy first read the "net_used" flag from the
 * "config_tongxun" preferences. When it is false they post a no-network task to the main thread;
 * otherwise they build a multipart form from the non-null params plus attached audio, image or MP4
 * files and enqueue a POST to the service base URL. doPostLegacy sends the params as one "qdata"
 * field made by RsaUtil.encryptString instead of as separate fields. doPostApi and doGet skip the
 * flag check and hand responses to ResponseCallback, which reposts outcomes on the main looper
 * through mainHandler. Base hosts can be replaced through the tongxun.service.url, tongxun.api.url
 * and tongxun.promo.url system properties, and the last built body, plus doPostApi's request, are
 * kept in shared fields.
 */
package app.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.qz.tongxun.response.CommenResponse;
import com.qz.tongxun.response.FileBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    /**
     * The only interceptor added to the client; it proceeds with the request unchanged, so
     * responses come back exactly as the rest of the chain returns them.
     */
    public class PassThroughInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }

    /**
     * Filled lazily by getInstance; later calls return this same client.
     */
    public static HttpClient instance;
    /**
     * Shared by every request method, so all calls get the 60-second connect, read and write
     * timeouts set in the constructor.
     */
    public final OkHttpClient okHttpClient;
    /**
     * Overwritten by each doPost, doPostLegacy and doPostApi call, so it holds only the most
     * recently built body.
     */
    public RequestBody body;
    /**
     * Only doPostApi stores its Request here; doPost and doPostLegacy declare a local request that
     * shadows this field.
     */
    public Request request;
    /**
     * Bound to the main looper, so tasks posted here, such as the no-network tasks and
     * ResponseCallback's result tasks, run on the UI thread whatever thread posts them.
     */
    public final Handler mainHandler;


    public HttpClient() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new PassThroughInterceptor());
        okHttpClient = okHttpClientBuilder.build();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the client on the first call and returns the same one afterwards; the null check
     * holds no lock.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    //post请求
    public void doPost(Context context, Map<String, String> paramsMap, ArrayList<FileBean> fileList, HttpResultCallback callback, String METHOD_NAME) {

        Log.e("OkhttpUtils",
                "doPost Config.NET_USED = " + context.getSharedPreferences("config_tongxun", Context
                        .MODE_PRIVATE).getBoolean("net_used", false));
        // net_used defaults to false, so until something stores true every call takes the else
        // branch and no request is sent.
        if (context.getSharedPreferences("config_tongxun", Context.MODE_PRIVATE).getBoolean
                ("net_used",
                        false)) {
            //判空
            if (paramsMap == null) {
                // A null map fails fast here; an empty map is allowed and is handled when the body
                // is built.
                throw new RuntimeException("params is NULL!");
            }

            // Used only for the log line below, and always built on the default host even when
            // tongxun.service.url changes the real target; e.g. METHOD_NAME "/login" with {a=1}
            // logs a URL ending "/login?a=1".
            String query = buildQueryString("http://service.example" + METHOD_NAME + "?", paramsMap);
            Log.e("String-->", "http://service.example" + METHOD_NAME + "?" + query);
            //添加param部分
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType
                    (MultipartBody.FORM);
            // Keys with null values are left out of the form rather than sent empty.
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                if (entry.getValue() != null) {
                    multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            //判断是否为图片或者视频并加入
            if (fileList != null && !TextUtils.isEmpty(fileList.toString())) {
                for (int i = 0; i < fileList.size(); i++) {
                    // Files that don't exist are skipped without any error.
                    if (fileList.get(i).getFile().exists()) {
                        String filePath = fileList.get(i).getFile().getAbsolutePath();
                        // Takes everything from the last dot in the whole path, dot included, or
                        // "" when there is none; a path like /data/v1.2/voice yields ".2/voice",
                        // which matches no type, so that file is not sent.
                        String landStr = filePath.lastIndexOf(".") >= 0 ? filePath.substring(filePath.lastIndexOf(".")) : "";
                        // Only these exact spellings are attached: audio and images under the
                        // FileBean's form name, MP4 always under the field "mp4"; anything else,
                        // such as ".Jpg" or ".txt", is dropped. Every file goes as
                        // application/octet-stream.
                        if (landStr.equals(".amr") || landStr.equals(".mp3") || landStr.equals(".AMR") ||
                                landStr.equals(".MP3")) {
                            //语音类型的文件
                            multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList
                                    .get(i).getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        } else if (landStr.equals(".png") || landStr.equals(".jpg") ||
                                landStr.equals(".gif") || landStr.equals(".bmp") || landStr.equals(".jpeg") ||
                                landStr.equals(".JPEG") || landStr.equals(".PNG") || landStr.equals(".JPG") ||
                                landStr.equals(".GIF") || landStr.equals(".BMP")) {
                            //图片类型的文件
                            multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList
                                    .get(i).getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        } else if (landStr.equals(".mp4") || landStr.equals(".MP4")) {
                            //视频类型的文件
                            multipartBodyBuilder.addFormDataPart("mp4", fileList.get(i)
                                    .getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        }
                    }
                }
            }
            //创建RequestBody
            if (paramsMap.size() > 0) {
                body = multipartBodyBuilder.build();
            } else {
                // OkHttp's MultipartBody.Builder.build() throws IllegalStateException when no part
                // was added, so an empty map with no attached files ends up as an empty JSON-typed
                // body, while an empty map with a file still sends the multipart form.
                try {
                    body = multipartBodyBuilder.build();
                } catch (IllegalStateException e) {
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
                }
            }
            // The host comes from the tongxun.service.url system property, falling back to the
            // default; METHOD_NAME is appended as is, followed by a bare "?", and the request is
            // tagged with the context.
            Request request = new Request.Builder().url(System.getProperty("tongxun.service.url", "http://service.example") + METHOD_NAME + "?").post(body)
                    .tag(context).build();
            //调用网络请求方法并将结果返回
            okHttpClient.newCall(request).enqueue(new PostCallback(this, callback, METHOD_NAME, context));
        } else {
            // No request is made; PostNoNetTask runs later on the main thread.
            mainHandler.post(new PostNoNetTask(this, METHOD_NAME, context, callback));
        }
    }

    /**
     * Same flow as doPost, except the params are folded into one string that goes through
     * RsaUtil.encryptString and is sent as the only form field "qdata"; results go to HttpCallback
     * or NoNetTask.
     */
    public void doPostLegacy(Context context, Map<String, String> paramsMap, ArrayList<FileBean> fileList, HttpResultCallback callback, String METHOD_NAME) {

        Log.e("OkhttpUtils",
                "doPost Config.NET_USED = " + context.getSharedPreferences("config_tongxun", Context
                        .MODE_PRIVATE).getBoolean("net_used", false));
        if (context.getSharedPreferences("config_tongxun", Context.MODE_PRIVATE).getBoolean
                ("net_used",
                        false)) {
            //判空
            if (paramsMap == null) {
                throw new RuntimeException("params is NULL!");
            }
            // Joins non-null params as key=value pairs with "&" in the map's iteration order,
            // encoding only values with Uri.encode; e.g. {q="a b", n="1"} in that order gives
            // "q=a%20b&n=1", while keys are used raw.
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> param : paramsMap.entrySet()) {
                String key = param.getKey();
                String value = param.getValue();
                if (value == null) {
                    continue;
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key)
                        .append("=")
                        .append(Uri.encode(value));
            }
            byte[] bytes = stringBuilder.toString().getBytes();
            // The result becomes the "qdata" field value; if it is null, the loop below leaves
            // qdata out of the form.
            String RsaStr = RsaUtil.encryptString(stringBuilder.toString());
            Map<String, String> map = new HashMap<>();
            map.put("qdata", RsaStr);
            // The logged query shows the plain params, not qdata.
            String query = buildQueryString("http://service.example" + METHOD_NAME + "?", paramsMap);
            Log.e("String-->", "http://service.example" + METHOD_NAME + "?" + query);
            //添加param部分
            Log.e("qdata", METHOD_NAME + "===" + RsaStr);
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType
                    (MultipartBody.FORM);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            //判断是否为图片或者视频并加入
            if (fileList != null && !TextUtils.isEmpty(fileList.toString())) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (fileList.get(i).getFile().exists()) {
                        String filePath = fileList.get(i).getFile().getAbsolutePath();
                        String landStr = filePath.lastIndexOf(".") >= 0 ? filePath.substring(filePath.lastIndexOf(".")) : "";
                        if (landStr.equals(".amr") || landStr.equals(".mp3") || landStr.equals(".AMR") ||
                                landStr.equals(".MP3")) {
                            //语音类型的文件
                            multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList
                                    .get(i).getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        } else if (landStr.equals(".png") || landStr.equals(".jpg") ||
                                landStr.equals(".gif") || landStr.equals(".bmp") || landStr.equals(".jpeg") ||
                                landStr.equals(".JPEG") || landStr.equals(".PNG") || landStr.equals(".JPG") ||
                                landStr.equals(".GIF") || landStr.equals(".BMP")) {
                            //图片类型的文件
                            multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList
                                    .get(i).getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        } else if (landStr.equals(".mp4") || landStr.equals(".MP4")) {
                            //视频类型的文件
                            multipartBodyBuilder.addFormDataPart("mp4", fileList.get(i)
                                    .getFileName(), RequestBody.create(MediaType
                                    .parse("application/octet-stream"), fileList.get(i)
                                    .getFile()));
                        }
                    }
                }
            }
            //创建RequestBody
            if (paramsMap.size() > 0) {
                body = multipartBodyBuilder.build();
            } else {
                // Chosen from the caller's map, not from the form: with an empty paramsMap this
                // empty JSON-typed body replaces the form, so qdata and any files are not sent.
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            }
            Request request = new Request.Builder().url(System.getProperty("tongxun.service.url", "http://service.example") + METHOD_NAME + "?").post(body)
                    .tag(context).build();
            //调用网络请求方法并将结果返回
            okHttpClient.newCall(request).enqueue(new HttpCallback(this, callback, METHOD_NAME, context));
        } else {
            mainHandler.post(new NoNetTask(this, METHOD_NAME, context, callback));
        }
    }

    /**
     * Parses baseUrl, appends each entry with Uri.Builder, which encodes it, and returns
     * getQuery(), the decoded query; a base ending in a bare "?" adds no leading "&", so {a="x y"}
     * gives "a=x y".
     */
    public final String buildQueryString(String baseUrl, Map<String, String> paramsMap) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon(); // 使用解析后的原始 URL 构建 Uri
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().getQuery(); // 获取构建后的查询字符串部分
    }
    /**
     * Unlike doPost, this sends regardless of the net_used preference, targets the API base and
     * routes the response through ResponseCallback with extraData as its tag; the built request is
     * kept in the shared request field.
     */
    public void doPostApi(Context context, Map<String, String> paramsMap, ArrayList<FileBean> fileList,
                          HttpResultCallback callback, String method, String extraData) {
        //判空
        if (paramsMap == null) {
            throw new RuntimeException("params is NULL!");
        }
        String query = buildQueryString("http://api.example/api.php/" + method + "?", paramsMap);
        Log.e("String-->", "http://api.example/api.php/" + method + "?" + query);
        //添加param部分
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (entry.getValue() != null) {
                multipartBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        //判断是否为图片或者视频并加入
        if (fileList != null && !TextUtils.isEmpty(fileList.toString())) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getFile().exists()) {
                    String filePath = fileList.get(i).getFile().getAbsolutePath();
                    String landStr = filePath.lastIndexOf(".") >= 0 ? filePath.substring(filePath.lastIndexOf(".")) : "";
                    if (landStr.equals(".amr") || landStr.equals(".mp3") || landStr.equals(".AMR")
                            || landStr.equals(".MP3")) {
                        //语音类型的文件
                        multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList.get(i)
                                .getFileName(), RequestBody.create(MediaType.parse("application/octet-stream")
                                , fileList.get(i).getFile()));
                    } else if (landStr.equals(".png") || landStr.equals(".jpg") || landStr.equals(".gif")
                            || landStr.equals(".bmp") || landStr.equals(".jpeg") || landStr.equals(".JPEG")
                            || landStr.equals(".PNG") || landStr.equals(".JPG") || landStr.equals(".GIF")
                            || landStr.equals(".BMP")) {
                        //图片类型的文件
                        multipartBodyBuilder.addFormDataPart(fileList.get(i).getFormName(), fileList.get(i)
                                .getFileName(), RequestBody.create(MediaType.parse("application/octet-stream")
                                , fileList.get(i).getFile()));
                    } else if (landStr.equals(".mp4") || landStr.equals(".MP4")) {
                        //视频类型的文件
                        multipartBodyBuilder.addFormDataPart("mp4", fileList.get(i).getFileName(),
                                RequestBody.create(MediaType.parse("application/octet-stream"), fileList.get(i)
                                        .getFile()));
                    }
                }
            }
        }
        //创建RequestBody
        if (paramsMap.size() > 0) {
            body = multipartBodyBuilder.build();
        } else {
            // Same empty-form fallback as in doPost.
            try {
                body = multipartBodyBuilder.build();
            } catch (IllegalStateException e) {
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
            }
        }
        // For "adv_h5" the call is a GET, so the body built above is not sent; every other method
        // is POSTed with the multipart body plus a Content-Type header naming form-urlencoded.
        if (method.equals("adv_h5")) {
            // The base URL comes from tongxun.api.url when set; both branches add the
            // http-request-package-name header.
            request = new Request.Builder().url(System.getProperty("tongxun.api.url", "http://api.example/api.php/") + method + "?")
                    .addHeader("http-request-package-name", "com.qz.tongxun").get().tag(context).build();
        } else {
            request = new Request.Builder().url(System.getProperty("tongxun.api.url", "http://api.example/api.php/") + method + "?")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("http-request-package-name", "com.qz.tongxun").post(body).tag(context).build();
        }

        //调用网络请求方法并将结果返回
        okHttpClient.newCall(request).enqueue(new ResponseCallback(this, callback, extraData));
    }

    //get请求：地址带着查询参数，推广服务器的地址可由 tongxun.promo.url 指定；回复按地址交给 onText
    public void doGet(Context context, String url, HttpResultCallback callback) {
        String host = System.getProperty("tongxun.promo.url");
        Request request = new Request.Builder().url(host == null ? url : url.replaceFirst("^[a-z]+://[^/]+", host))
                .get().tag(context).build();
        // The tag is the url as passed in, before any host swap.
        okHttpClient.newCall(request).enqueue(new ResponseCallback(this, callback, url));
    }

    /**
     * ErrorPostRunnable and FailurePostRunnable call onFailure with code 12, a fixed message, an
     * empty method string and ResponseCallback's tag.
     */
    public interface HttpResultCallback {
        void onResponse(CommenResponse response);

        void onError(int errCode, String text, String method, String tag);

        void onFailure(int errCode, String text, String method, String tag);

        void onText(String errText, String method);

        void onStatus(boolean p, String errText);

        void onFinish();
    }
}
