/*
 * Holds only a code and a msg, with no data part.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class MessageDetailsBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
