/*
 * Links an Item to one Section; the section can be set and read back, the item only set.
 */
package com.xy.demo.model;

public class Record {
    private Item item;

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    private Section section;


    public void setItem(Item item) {
        this.item = item;
    }


}
