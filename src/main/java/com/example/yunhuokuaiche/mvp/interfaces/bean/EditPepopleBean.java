/*
 * Holds a code, a msg and one data object with a name and a phone. getData() returns null if no
 * data was set, so check it before reading either field.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class EditPepopleBean {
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
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
