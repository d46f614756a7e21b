/*
 * Stand-in for the HTTP helper library's callback; no registry serves it. a_2 calls one of the two
 * methods on the main thread.
 */
package com.a.a.a.b;

import okhttp3.Call;

public abstract class b_2 {
    public abstract void a(Call call, Exception e, int id);

    public abstract void a(String response, int id);
}
