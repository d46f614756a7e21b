/* Stand-in for the trade SDK's ways to open a page; not rebuilt here. */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
