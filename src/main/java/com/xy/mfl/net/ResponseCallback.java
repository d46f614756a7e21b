package com.xy.mfl.net;

import a.e;

import android.util.Log;

public abstract class ResponseCallback extends com.a.a.a.b.b_2 {
    @Override public void a(e call, Exception e, int id) {
        Log.i("HttpCallBack", "onError: ");
    }

    @Override public void a(String response, int id) {
        Log.i("HttpCallBack", "onResponse: " + response);
    }
}
