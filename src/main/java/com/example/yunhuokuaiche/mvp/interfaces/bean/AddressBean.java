/*
 * Holds a server reply that lists saved addresses: a code, a message, and a list of entries, each
 * with a numeric id, contact, address parts and coordinates held as strings. It has only getters,
 * so nothing in this class fills the fields.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class AddressBean {
    private int code;
    private String msg;
    /**
     * Null unless filled; getData returns it as it is.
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
         * The id is an int here, while AddShouAddressBean holds it as a string.
         */
        private int id;
        private String sign;
        private String name;
        private String phone;
        private String detailed;
        private String province;
        private String city;
        private String area;
        /**
         * lng and lat are both strings, so callers parse them before doing any math.
         */
        private String lng;
        private String lat;

        public int getId() {
            return id;
        }

        public String getSign() {
            return sign;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailed() {
            return detailed;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
