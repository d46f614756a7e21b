/*
 * Title and URL strings of a link, exposed through getters only.
 */
package com.xy.demo.model;

public class Link {
    public String getTitle() {
        return title;
    }

    private String title;

    public String getUrl() {
        return url;
    }

    private String url;


}
