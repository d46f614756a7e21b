/*
 * Holds an Item, an Extras and a list of BrowseRecordBean lines; each setter stores its argument
 * directly, and only the lines can be read back.
 */
package com.xy.demo.model;

import java.util.List;

public class Order {
    private  Item item;



    private List<BrowseRecordBean> lines;



    public List<BrowseRecordBean> getLines() {
        return lines;
    }
    public void setExtras(Extras extras) {
        this.extras = extras;
    }
    public void setItem(Item item) {
        this.item = item;
    }


    public void setLines(List<BrowseRecordBean> lines) {
        this.lines = lines;
    }

    private  Extras extras;
}
