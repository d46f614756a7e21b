/*
 * Issues the home-screen GET requests and turns each answer into an Event on the bus. Each fetch
 * method builds an optional query map, where -1 or null means "leave this parameter out", and
 * passes it with an anonymous callback to the inherited get. The callback parses the body with the
 * shared JsonParser and posts an Event whose code marks success or failure. The codes are 3/4 for
 * categories, 7/8 for coupon goods, 5/6 for the union list, and 9/16 for the jump list.
 */
package com.xy.mfl.net.manager;

import android.util.Log;

import com.xy.demo.event.Event;
import com.xy.demo.model.ItemDetail;
import com.xy.demo.model.Listing;
import com.xy.demo.model.Order;
import com.xy.demo.model.Record;
import com.xy.mfl.net.ApiUrls;
import com.xy.mfl.net.ResponseCallback;
import com.xy.mfl.parse.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHttpManager extends HttpManager {
    /**
     * The parser has no fields, so all callbacks of this instance can share it.
     */
    private JsonParser jsonParser = new JsonParser();

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void fetchClassificationList(final int pid, int channel) {
        // A null map makes get() send the bare URL with no query string at all.
        Map<String, String> params = null;
        // Both -1 means no filter: fetchClassificationList(-1, -1) requests catListUrl unchanged,
        // while (5, -1) gives catListUrl?pid=5.
        if (channel == -1 && pid == -1) {

        } else {
            params = new HashMap<>();

            if (pid != -1) {
                params.put("pid", String.valueOf(pid));
            }

            if (channel != -1) {
                params.put("channel", String.valueOf(channel));
            }
        }

        get(ApiUrls.catListUrl, params, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The failure event carries null data, so a listener has to branch on the code
                // before touching the data.
                Event event = new Event<>(4, null);
                postEvent(event);
            }

            @Override public void onResponse(String response, int id) {
                super.onResponse(response, id);

                // The parser returns null for a blank body, so even a code 3 event can carry null
                // data.
                ItemDetail detail = jsonParser.parseClassificationResult(response);
                Event event = new Event<>(3, detail);
                postEvent(event);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void fetchCounpGoodsList(String content, final int page, final int category) {
        Map<String, String> params = null;
        // With all three unset, the request goes out bare; fetchCounpGoodsList(null, 2, -1) gives
        // counpListUrl?page=2.
        if (page == -1 && category == -1 && content == null) {

        } else {
            params = new HashMap<>();

            if (page != -1) {
                params.put("page", String.valueOf(page));
            }

            if (category != -1) {
                params.put("cat", String.valueOf(category));
            }

            if (content != null) {
                // The search text is put in raw; buildUrl percent-encodes it, so spaces or '&' in
                // it stay inside the q parameter.
                params.put("q", content);
            }
        }

        get(ApiUrls.counpListUrl, params, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Event event = new Event<>(8, null);
                postEvent(event);
            }

            @Override public void onResponse(String response, int id) {
                super.onResponse(response, id);

                Record record = jsonParser.parseCouponGoodsResult(response);
                // MainActivity only logs code 7 and shows a toast for code 8.
                Event event = new Event<>(7, record);
                postEvent(event);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void fetchTaobaokeUnionList() {
        get(ApiUrls.uatmListUrl, null, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Event event = new Event<>(6, null);
                postEvent(event);
            }

            @Override public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // super.onResponse has already logged the same body under another tag.
                Log.i("HomeHttpManager", "onResponse: " + response);

                Listing listing = jsonParser.parseUnionResult(response);
                Event event = new Event<>(5, listing);
                postEvent(event);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void fetchJumpList() {
        get(ApiUrls.jumpListUrl, null, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Event event = new Event<>(16, null);
                postEvent(event);
            }

            @Override public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.i("HomeHttpManager", "onResponse: " + response);

                // The parsed Order holds both the jump records and the paging block read from
                // ret_data.
                Order order = jsonParser.parseJumpResult(response);
                Event event = new Event<>(9, order);
                // Sticky, so a subscriber that registers after the answer arrives still receives
                // the latest list; the code 16 failure event is posted normally and is lost to
                // late subscribers.
                postStickyEvent(event);

            }
        });
    }
}
