/*
 * Turns the server's JSON text into model objects with fastjson. Each public parse*Result takes
 * the whole body, returns null if it is blank, and otherwise pairs a base Item built from ret_code
 * and ret_msg with data parsed from the ret_data text. The private helpers parse that text again
 * and copy each list element into its model class. They return an empty list when ret_data or the
 * list key is missing. Malformed JSON makes fastjson throw, and the exception reaches the HTTP
 * callback that called the parser.
 */
package com.xy.mfl.parse;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.xy.demo.model.BrowseRecordBean;
import com.xy.demo.model.CouponItem;
import com.xy.demo.model.Extras;
import com.xy.demo.model.Item;
import com.xy.demo.model.ItemDetail;
import com.xy.demo.model.Label;
import com.xy.demo.model.Link;
import com.xy.demo.model.Listing;
import com.xy.demo.model.Order;
import com.xy.demo.model.Record;
import com.xy.demo.model.Section;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {

    public Item parseBaseResult(String string) {
        if (StringUtil.isBlank(string)) return null;
        Item item = new Item();
        JSONObject jsonObject = JSON.parseObject(string);

        // {"ret_code":0,"ret_msg":"ok"} yields an Item with quantity 0 and title "ok".
        item.setQuantity(jsonObject.getInteger("ret_code"));
        item.setTitle(jsonObject.getString("ret_msg"));
        return item;
    }

    public ItemDetail parseClassificationResult(String string) {
        if (StringUtil.isBlank(string)) return null;
        ItemDetail itemDetail = new ItemDetail();
        JSONObject jsonObject = JSON.parseObject(string);

        // The body is parsed twice, here and again inside parseBaseResult; the two parses stay
        // independent.
        itemDetail.setItem(parseBaseResult(string));
        // ret_data is passed on as text; if the key is missing the helper receives null and
        // returns an empty list.
        itemDetail.setLabels(parseCategoryList(jsonObject.getString("ret_data")));
        return itemDetail;
    }

    public Listing parseUnionResult(String string) {
        if (StringUtil.isBlank(string)) return null;
        Listing listing = new Listing();
        JSONObject jsonObject = JSON.parseObject(string);

        listing.setItem(parseBaseResult(string));
        listing.setLinks(parseUatmList(jsonObject.getString("ret_data")));

        return listing;
    }

    public Record parseCouponGoodsResult(String string) {
        if (StringUtil.isBlank(string)) return null;
        Record record = new Record();
        JSONObject jsonObject = JSON.parseObject(string);

        record.setItem(parseBaseResult(string));
        record.setSection(parseCouponGoodsData(jsonObject.getString("ret_data")));

        return record;
    }

    public Order parseJumpResult(String string) {
        if (StringUtil.isBlank(string)) return null;
        Order order = new Order();
        JSONObject jsonObject = JSON.parseObject(string);

        order.setItem(parseBaseResult(string));
        order.setLines(parseJumpList(jsonObject.getString("ret_data")));
        // ret_data is parsed a third time to read the paging block, independently of the list.
        order.setExtras(parsePaging(jsonObject.getString("ret_data")));

        return order;
    }

    private List<Label> parseCategoryList(String string) {
        List<Label> labelList = new ArrayList<>();

        JSONObject jsonObject = JSON.parseObject(string);
        // An answer without ret_data (an error answer) or without the list gives an empty list.
        if (jsonObject == null || jsonObject.get("catList") == null) return labelList;
        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("catList"));

        for (Object obj : jsonArray) {
            // Each element is written back to text and parsed into Label; SupportNonPublicField
            // lets fastjson fill non-public fields.
            labelList.add(JSON.parseObject(obj.toString(), Label.class, Feature.SupportNonPublicField));
        }

        return labelList;
    }

    private List<Link> parseUatmList(String string) {
        List<Link> links = new ArrayList<>();

        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null || jsonObject.get("uatmList") == null) return links;
        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("uatmList"));

        for (Object obj : jsonArray) {
            links.add(JSON.parseObject(obj.toString(), Link.class, Feature.SupportNonPublicField));
        }

        return links;
    }

    private Section parseCouponGoodsData(String string) {
        // Logs the whole ret_data text, which can be large for long coupon lists.
        Log.i("FastJsonUtil", "getCouponGoodListBean string: " + string);
        Section section = new Section();

        JSONObject jsonObject = JSON.parseObject(string);

        // A missing counpList becomes an empty object, so the lines below give a null description,
        // a count of 0 and an empty entry list instead of failing.
        JSONObject jsonObject2 = jsonObject == null || jsonObject.get("counpList") == null ? new JSONObject() : JSON.parseObject(jsonObject.getString("counpList"));

        section.setDescription(jsonObject2.getString("request_id"));
        // getIntValue returns 0 for a missing key, where getInteger would return null.
        section.setCount(jsonObject2.getIntValue("total_results"));
        section.setEntries(parseCouponList(jsonObject2.getString("results")));

        return section;
    }

    private List<CouponItem> parseCouponList(String string) {
        Log.i("FastJsonUtil", "getListBean string: " + string);
        List<CouponItem> couponItems = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(string);
        // The coupon array sits one level deeper, under results.tbk_coupon.
        if (jsonObject == null || jsonObject.get("tbk_coupon") == null) return couponItems;
        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("tbk_coupon"));

        for (Object obj : jsonArray) {
            couponItems.add(JSON.parseObject(obj.toString(), CouponItem.class, Feature.SupportNonPublicField));

        }

        return couponItems;
    }

    private List<BrowseRecordBean> parseJumpList(String string) {
        List<BrowseRecordBean> browseRecordBeans = new ArrayList<>();

        JSONObject jsonObject = JSON.parseObject(string);
        if (jsonObject == null || jsonObject.get("jumpList") == null) return browseRecordBeans;
        JSONArray jsonArray = JSON.parseArray(jsonObject.getString("jumpList"));

        for (Object obj : jsonArray) {
            browseRecordBeans.add(JSON.parseObject(obj.toString(), BrowseRecordBean.class, Feature.SupportNonPublicField));
        }

        return browseRecordBeans;
    }

    private Extras parsePaging(String string) {
        JSONObject jsonObject = JSON.parseObject(string);
        // This returns null rather than an empty Extras when ret_data is missing, so callers of
        // the Order must null-check its extras.
        if (jsonObject == null) return null;


        return JSON.parseObject(jsonObject.getString("paging"), Extras.class);
    }


}
