/*
 * Holds a list of CouponItem entries with a count and a description; count is set on its own, so
 * nothing here keeps it equal to the list size.
 */
package com.xy.demo.model;

import java.util.List;

public class Section {
    private List<CouponItem> entries;
    private int count;

    public List<CouponItem> getEntries() {
        return entries;
    }

    public void setCount(int count) {
        this.count = count;
    }




    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    public void setEntries(List<CouponItem> entries) {
        this.entries = entries;
    }
}
