/*
 * Mutable holder for a title and an integer quantity, both filled through setters; only the title
 * has a getter.
 */
package com.xy.demo.model;

public class Item {

    private int quantity;
    private String title;




    public String getTitle() {
        return title;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
