/*
 * Stand-in for the HTTP helper library's callback; no registry serves it. OkHttpUtils calls one of the two
 * methods on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
