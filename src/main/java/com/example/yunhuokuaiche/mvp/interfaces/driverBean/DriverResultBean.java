/*
 * Holds only a reply code and message, with no data part.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class DriverResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
