/*
 * Wraps a single int is_driver under data. If data is absent, getData() returns null; if the field
 * is absent, it reads as 0.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class IsDriverBean {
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
        private int is_driver;

        public int getIs_driver() {
            return is_driver;
        }
    }
}
