/*
 * Holds a code, a msg and a data value that is a single string rather than an object.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class PayBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
