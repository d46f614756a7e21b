package com.xy.demo.model;

/**
 * One coupon good of the goods list; JsonParser fills the fields, the home goods grid reads them.
 */
public class CouponItem {
    private String itemId;
    private String imageUrl;
    private String title;
    private String couponInfo;
    private String newPrice;
    private int saleVolume;

    public String getItemId() {
        return itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public int getSaleVolume() {
        return saleVolume;
    }
}
