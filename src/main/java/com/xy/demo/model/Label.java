/*
 * Pair of key and value strings exposed through getters only.
 */
package com.xy.demo.model;

public class Label {
    private String key;

    public String getValue() {
        return value;
    }

    private String value;


    public String getKey() {
        return key;
    }

}
