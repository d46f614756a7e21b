/*
 * Pairs an Item with a list of Label entries; setters store the references given, and getLabels
 * returns the stored list itself.
 */
package com.xy.demo.model;

import java.util.List;

public class ItemDetail {
    private Item item;

    private List<Label> labels;



    public List<Label> getLabels() {
        return labels;
    }

    public void setItem(Item item) {
        this.item = item;
    }


    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }
}
