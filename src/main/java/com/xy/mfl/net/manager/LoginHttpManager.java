/*
 * Sends a login request and reports the result as an Event with code 1. The mobile number and
 * password travel as the login_info and password query parameters of a GET to loginUrl. On success
 * the body's ret_code and ret_msg are parsed into an Item and posted. On failure nothing is posted
 * beyond the log line.
 */
package com.xy.mfl.net.manager;

import android.util.Log;

import com.xy.demo.event.Event;
import com.xy.mfl.net.ApiUrls;
import com.xy.mfl.net.ResponseCallback;
import com.xy.mfl.parse.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginHttpManager extends HttpManager {
    private JsonParser jsonParser = new JsonParser();

    public void login(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("login_info", mobile);
        params.put("password", password);
        get(ApiUrls.loginUrl, params, new ResponseCallback() {
            // No event is posted here, so a listener waiting for code 1 gets nothing when the
            // request fails.
            @Override public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.i("LoginHttpManager", "onResponse: " + response);
                // The data is an Item with quantity taken from ret_code and title from ret_msg, or
                // null when the body is blank.
                Event event = new Event<>(1, jsonParser.parseBaseResult(response));
                postEvent(event);

            }
        });
    }
}
