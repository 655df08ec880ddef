/*
 * Holds a reply whose data gives one start point and a list of car positions, each as lat/lng
 * text.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class WaitOrderBean {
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
         * StartAddressBean and CarListBean have the same two fields but are distinct types, so one
         * can't be passed where the other is expected.
         */
        private StartAddressBean start_address;
        private List<CarListBean> car_list;

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<CarListBean> getCar_list() {
            return car_list;
        }

        public static class StartAddressBean {
            /**
             * The coordinates are strings, so parse them before using them on a map or in distance
             * math.
             */
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class CarListBean {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
