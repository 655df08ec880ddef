/*
 * Holds a server reply's numeric code and message, read only through getters.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class OrderStatusBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
