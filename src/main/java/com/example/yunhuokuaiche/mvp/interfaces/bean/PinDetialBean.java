/*
 * Holds a code, a msg and data with a driver_info part that has no fields. All it can tell a
 * caller is whether driver_info is null.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class PinDetialBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DriverInfoBean driver_info;

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public static class DriverInfoBean {
        }
    }
}
