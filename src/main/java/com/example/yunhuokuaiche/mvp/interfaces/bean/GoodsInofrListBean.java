/*
 * Holds a code, a msg and a list of goods entries, each with a name, start and end province,
 * weight, phone, update time and view count. Nothing here assigns these fields, so they default to
 * null or 0.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class GoodsInofrListBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String start_province;
        private String end_province;
        /**
         * weight is text, so comparing or adding weights needs a parse first.
         */
        private String weight;
        private String phone;
        private String updatetime;
        /**
         * An int, so a missing count reads as 0.
         */
        private int view_num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStart_province() {
            return start_province;
        }

        public String getEnd_province() {
            return end_province;
        }

        public String getWeight() {
            return weight;
        }

        public String getPhone() {
            return phone;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getView_num() {
            return view_num;
        }
    }
}
