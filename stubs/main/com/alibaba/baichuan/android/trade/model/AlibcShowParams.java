/* Stand-in for the trade SDK's show parameters; not rebuilt here. */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public AlibcShowParams(OpenType openType, boolean option) {
    }
}
