package com.xy.mfl.net;

import android.util.Log;

import okhttp3.Call;

public abstract class ResponseCallback extends com.a.a.a.b.b_2 {
    @Override public void a(Call call, Exception e, int id) {
        Log.i("HttpCallBack", "onError: ");
    }

    @Override public void a(String response, int id) {
        Log.i("HttpCallBack", "onResponse: " + response);
    }
}
