/*
 * Holds a reply code and message plus data with one qrcode string.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class YaoQingBean {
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
         * The qrcode value is kept as given; nothing here decodes or checks it.
         */
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }
    }
}
