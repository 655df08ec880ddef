/*
 * Holds a distance reply: a code and message plus data with a distance and the address parts
 * province, city, area, sign and detailed.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class SumDistanceBean {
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
         * The distance comes as text, and no unit or number format is fixed here, so parse it with
         * care.
         */
        private String distance;
        private String province;
        private String city;
        private String area;
        private String sign;
        private String detailed;

        public String getDistance() {
            return distance;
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

        public String getSign() {
            return sign;
        }

        public String getDetailed() {
            return detailed;
        }
    }
}
