/*
 * Holds a code, a msg and one data object with a name and four picture fields. getData() returns
 * null when no data was set, so callers must check it before reading any picture.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class CompanyDetailsBean {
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
        /**
         * Each of the four *_pic fields is plain text with no check on its form, and any of them
         * may be null on its own.
         */
        private String chuanfa_pic;
        private String shouquan_pic;
        private String yingye_pic;
        private String road_pic;

        public String getName() {
            return name;
        }

        public String getChuanfa_pic() {
            return chuanfa_pic;
        }

        public String getShouquan_pic() {
            return shouquan_pic;
        }

        public String getYingye_pic() {
            return yingye_pic;
        }

        public String getRoad_pic() {
            return road_pic;
        }
    }
}
