/*
 * Holds a code, a msg and a list of car entries. Nothing in the class assigns the fields, so they
 * keep Java defaults (null for text and lists, 0 for ints) unless filled by reflection.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class CarInformationListBean {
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
        private String address;
        private String car_type;
        /**
         * distance is text, not a number, so sorting or comparing by it needs a parse first; as
         * strings, "12.5" sorts after "100".
         */
        private String distance;
        private String phone;
        private String release_time;
        private String remarks;
        private String updatetime;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from a real 0.
         */
        private int view_source;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getCar_type() {
            return car_type;
        }

        public String getDistance() {
            return distance;
        }

        public String getPhone() {
            return phone;
        }

        public String getRelease_time() {
            return release_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getView_source() {
            return view_source;
        }
    }
}
