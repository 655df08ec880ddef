/*
 * Uses status and message instead of code and msg, and nests three parts under result. They are a
 * location (lat and lng as doubles), an address component (province, city, district) and
 * formatted_addresses with a recommend text. Each of the three parts may be null on its own.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class NiJIeXiLocationBean {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private LocationBean location;
        private AddressComponentBean address_component;
        private FormattedAddressesBean formatted_addresses;

        public LocationBean getLocation() {
            return location;
        }

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public FormattedAddressesBean getFormatted_addresses() {
            return formatted_addresses;
        }

        public static class LocationBean {
            /**
             * lat and lng are doubles, so an absent coordinate reads as 0.0, which is itself a
             * valid point, and cannot be told from a missing one by value alone.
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

        public static class AddressComponentBean {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class FormattedAddressesBean {
            /**
             * Plain text; nothing here builds it from the address component parts.
             */
            private String recommend;

            public String getRecommend() {
                return recommend;
            }
        }
    }
}
