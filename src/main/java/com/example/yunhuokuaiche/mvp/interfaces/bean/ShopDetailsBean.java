/*
 * Holds a shop detail reply: a code and message, then data with a name, a picture, text content,
 * an image list, brand names, address and phone entries, and entries that pair a start province
 * with an end province. The nested classes only carry values that callers read through getters;
 * nothing here fills or checks them.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class ShopDetailsBean {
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
        private String pic;
        private String content;
        /**
         * Each list getter returns the held list itself, so any change a caller makes shows up in
         * every later get.
         */
        private List<String> imgs;
        /**
         * Brand entries are objects holding a single name, not plain strings like imgs.
         */
        private List<BrandInfoBean> brand_info;
        private List<AddressListBean> address_list;
        private List<AddressDataBean> address_data;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<BrandInfoBean> getBrand_info() {
            return brand_info;
        }

        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public List<AddressDataBean> getAddress_data() {
            return address_data;
        }

        public static class BrandInfoBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class AddressListBean {
            private String address;
            private String phone;

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class AddressDataBean {
            private String start_province;
            private String end_province;
            /**
             * involve_city is held as a single string; any splitting into parts is left to the
             * caller.
             */
            private String involve_city;

            public String getStart_province() {
                return start_province;
            }

            public String getEnd_province() {
                return end_province;
            }

            public String getInvolve_city() {
                return involve_city;
            }
        }
    }
}
