/*
 * Runs each GET asynchronously on one shared OkHttpClient and moves every outcome onto the main
 * thread. A 2xx response passes its body text to onResponse. A non-2xx response passes its status
 * code as a string and the status message to onFailure. An IOException, whether it comes from the
 * call or from reading the body, passes CODE_NETWORK_ERROR.
 */
package com.bralavik.youhuiquan.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 异步 GET，结果回到主线程。代理跟随 JVM 的 http.proxyHost / http.proxyPort。
 */
public class OkHttp {

    /**
     * 网络异常（连不上、读写失败）时 onFailure 收到的 code，与 HTTP 状态码区分
     */
    public static final String CODE_NETWORK_ERROR = "-1";

    /**
     * One client serves every call, so OkHttp pools connections and threads across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * @param params 作为查询参数附加到 url
     */
    public static void get(Context context, String url, HashMap<String, String> params, final OkCallback callback) {
        // HttpUrl.parse returns null for text that is not an http or https URL, so url must be
        // one.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addQueryParameter percent-encodes keys and values, so params can hold raw text.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(builder.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null".
                failure(callback, CODE_NETWORK_ERROR, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // The body is read before the status check, on OkHttp's background thread, so
                    // the main thread does no I/O. The text is held in a final local for the
                    // Runnable.
                    final String text = body.string();
                    if (!response.isSuccessful()) {
                        // Example: a 404 reaches onFailure with code "404" and the status message.
                        failure(callback, String.valueOf(response.code()), response.message());
                        return;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(text);
                        }
                    });
                } catch (IOException e) {
                    failure(callback, CODE_NETWORK_ERROR, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private static void failure(final OkCallback callback, final String code, final String message) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, message);
            }
        });
    }

    private static void post(Runnable runnable) {
        // Each post creates a Handler on the main Looper; posting queues the runnable rather than
        // running it at once.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
