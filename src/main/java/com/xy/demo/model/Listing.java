/*
 * Groups an Item with a list of Link entries; setters store the references given, and getLinks
 * returns the stored list itself.
 */
package com.xy.demo.model;

import java.util.List;

public class Listing {

    private Item item;


    private List<Link> links;

    public List<Link> getLinks() {
        return links;

    }

    public void setItem(Item item) {
        this.item = item;
    }


    public void setLinks(List<Link> links) {
        this.links = links;
    }
}
