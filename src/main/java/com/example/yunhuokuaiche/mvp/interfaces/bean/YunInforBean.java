/*
 * Holds a reply code and message with data as a plain int, which reads 0 when absent.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class YunInforBean {
    private int code;
    private String msg;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
