/*
 * Shared base for the request managers. get appends an optional query string to the URL and hands
 * the request to OkHttpUtils together with the caller's callback, so the call returns before any
 * answer. The post helpers forward parsed results to EventBusHelper as normal or sticky events.
 */
package com.xy.mfl.net.manager;

import android.util.Log;

import com.xy.demo.event.Event;
import com.xy.demo.event.EventBusHelper;
import com.xy.mfl.net.ResponseCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class HttpManager {

    /**
     * params must not be null, which get checks. Entries whose key or value is null are skipped,
     * and "?" goes before the first kept pair only, so a map holding only nulls yields the bare
     * URL. {pid=5, channel=2} gives url?pid=5&channel=2, with the order set by map iteration. Keys
     * are appended unencoded.
     */
    private String buildUrl(String url, Map<String, String> params) {
        StringBuilder urlBuilder = new StringBuilder(url);
        boolean isFirstParams = true;
        for (String key : params.keySet()) {
            if (key != null && params.get(key) != null) {
                if (isFirstParams) {
                    isFirstParams = false;
                    urlBuilder.append("?");
                } else {
                    urlBuilder.append("&");
                }
                urlBuilder.append(key);
                urlBuilder.append("=");
                urlBuilder.append(encodeValue(params.get(key)));
            }
        }
        return urlBuilder.toString();
    }

    // Percent-encodes a query value so characters like '&' or '=' stay inside one parameter
    private String encodeValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this fallback is not reached
            // in practice.
            return value;
        }
    }

    protected void postStickyEvent(Event event) {
        EventBusHelper.sendStickyEvent(event);
    }

    protected void postEvent(Event event) {
        EventBusHelper.sendEvent(event);
    }

    protected void get(String url, Map<String, String> params, ResponseCallback callback) {
        String requestUrl = url;
        if (params != null) {
            requestUrl = buildUrl(url, params);
        }
        // The query may carry credentials, so only the base address is logged
        Log.i("HttpManager", "get url: " + url);
        // The callback receives the outcome; any parsing and event posting happen there, not in
        // this method.
        OkHttpUtils.get().url(requestUrl).build().execute(callback);
    }
}
