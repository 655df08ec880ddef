/*
 * Holds a reply that lists entries. Each entry has an id, name, picture, phone, address, start and
 * end province, a brand list, an update time and a view count.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class WuliuBean {
    private int code;
    private String msg;
    /**
     * Here data is a list, unlike the single data object in most of the other reply holders.
     */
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
        /**
         * id and view_num read 0 when never set, so a 0 can't be told apart from a missing value.
         */
        private int id;
        private String name;
        private String pic;
        private String phone;
        private String address;
        private String start_province;
        private String end_province;
        private List<String> brand_list;
        /**
         * updatetime stays text; no date format is parsed or checked here.
         */
        private String updatetime;
        private int view_num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getStart_province() {
            return start_province;
        }

        public String getEnd_province() {
            return end_province;
        }

        public List<String> getBrand_list() {
            return brand_list;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getView_num() {
            return view_num;
        }
    }
}
