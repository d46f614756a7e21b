/*
 * Holds an integer code and a payload of any type, both set only by the constructor.
 */
package com.xy.demo.event;

public class Event<T> {
    //事件码
    private int code;
    //携带数据
    private T data;

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
