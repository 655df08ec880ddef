/*
 * Holds a code, a msg and a data object with only an order_code string. getData() is null when no
 * data was set.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class OrderBean {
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
        private String order_code;

        public String getOrder_code() {
            return order_code;
        }
    }
}
