/*
 * Holds an address search reply: a status, a message and a list of matching places. Each place has
 * a title, address parts and a latitude/longitude pair.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class SearchAddressBean {
    /**
     * Uses status and message rather than the code and msg pair that the other reply holders here
     * use.
     */
    private int status;
    private String message;
    /**
     * Reads null, not an empty list, when never filled in, so check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private String province;
        private String city;
        private String district;
        private LocationBean location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {
            /**
             * Both doubles read 0.0 when absent, so an unset point looks the same as a real point
             * at 0,0.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
