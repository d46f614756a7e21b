/* Stand-in for the trade SDK's trade result; not rebuilt here, and never made since no trade is. */
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
