/*
 * Stand-in for the HTTP helper library the app calls under these names; no registry serves it.
 * It hands each GET to OkHttp on the client given to initClient and answers on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;

    /** Keeps the client that every later request goes through. */
    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Starts a GET request. */
    public static OkHttpUtils get() {
        return new OkHttpUtils();
    }

    /** Sets the address to get. */
    public OkHttpUtils url(String url) {
        this.url = url;
        return this;
    }

    /** Builds the request; nothing is left to add to a GET. */
    public OkHttpUtils build() {
        return this;
    }

    /** Sends the request; a network error or a non-2xx answer reaches the callback as a failure. */
    public void execute(final StringCallback callback) {
        // Before initClient is called, client is null here and this call throws, whereas the
        // library falls back to a default OkHttpClient.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The id is always 0 here, whereas the library passes the id set on the
                        // request builder.
                        callback.onError(call, e, 0);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onResponse(body, 0);
                        } else {
                            callback.onError(call, new IOException("HTTP " + code), 0);
                        }
                    }
                });
            }
        });
    }
}
