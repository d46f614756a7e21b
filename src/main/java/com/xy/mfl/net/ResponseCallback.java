/*
 * Base callback for the string-response GET calls that only logs, under the HttpCallBack tag;
 * subclasses call super first and then do their own handling.
 */
package com.xy.mfl.net;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class ResponseCallback extends StringCallback {
    @Override public void onError(Call call, Exception e, int id) {
        // Only a fixed message is logged; the exception itself is dropped here.
        Log.i("HttpCallBack", "onError: ");
    }

    @Override public void onResponse(String response, int id) {
        Log.i("HttpCallBack", "onResponse: " + response);
    }
}
