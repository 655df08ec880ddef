/*
 * Holds a reply code and message plus data with one lat/lng pair as text.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class DriverLocationBean {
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
        /**
         * Both values are strings, so parse them before using them as numbers.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
