package com.xy.demo.model;

/**
 * One jump record of the browse-record list; JsonParser fills the fields.
 */
public class BrowseRecordBean {
    private int id;
    private String title;
    private String headImg;
    private String nickname;
    private String shopTitle;
    private String receiveTime;
    private String goodImg;
    private String goodName;
    private String saleVolume;
    private String newPrice;
    private String couponInfo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getCouponInfo() {
        return couponInfo;
    }
}
