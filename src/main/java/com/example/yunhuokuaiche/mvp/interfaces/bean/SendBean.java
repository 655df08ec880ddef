/*
 * Holds a reply code and message plus a data part with a second code and a phone number.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class SendBean {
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
         * This inner code is a string and is separate from the outer int reply code.
         */
        private String code;
        private String phone;

        public String getCode() {
            return code;
        }

        public String getPhone() {
            return phone;
        }
    }
}
