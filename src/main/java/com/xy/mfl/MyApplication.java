/*
 * Process-wide setup that keeps the application context in a static field and installs an OkHttp
 * client with 10-second connect and read timeouts as the shared OkHttpUtils client. It then starts
 * the trade SDK's asynchronous initialisation, whose callback shows a long toast reporting either
 * success or the failure code and message.
 */
package com.xy.mfl;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends Application {
    private static Context appContext;

    private void initHttpClient() {
        // 10 * 1000 ms gives 10 seconds each for connecting and reading; the write timeout is left
        // at OkHttp's default.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(client);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both callbacks build their toasts from this static context, so it must be set before
        // asyncInit starts.
        appContext = getApplicationContext();
        initHttpClient();
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(appContext, "初始化失败,错误码=" + code + " / 错误消息=" + msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess() {
                Toast.makeText(appContext, "初始化成功", Toast.LENGTH_LONG).show();
            }
        });
    }
}
