/*
 * Holds only a code and a msg; there is no data part.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class EWaiFeiYongBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
