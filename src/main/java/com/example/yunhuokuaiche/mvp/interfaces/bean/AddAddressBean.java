/*
 * Holds a server reply with a status code, a message and a data object whose one field is the new
 * address's id as a string.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class AddAddressBean {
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
        private String address_id;

        public String getAddress_id() {
            return address_id;
        }
    }
}
