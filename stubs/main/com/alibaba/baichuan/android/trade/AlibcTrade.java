/*
 * Stand-in for the trade SDK's page opener; not rebuilt here. It logs the item it was asked to show
 * and answers onFailure: no page opens and no trade is made.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;

import java.util.Map;

public class AlibcTrade {
    public static void show(Activity activity, AlibcDetailPage page, AlibcShowParams showParams,
                            Object taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        Log.i("AlibcTrade", "show detail page of item " + page.getItemId());
        callback.onFailure(-1, "trade SDK stand-in: no trade is made");
    }
}
