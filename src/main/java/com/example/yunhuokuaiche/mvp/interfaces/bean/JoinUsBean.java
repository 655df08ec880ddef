/*
 * Holds a code, a msg and one data object with a phone and a nested info record. The info record
 * carries a status plus a name, a location (province, city, area), contacts, id_card, industry and
 * pic. getData().getInfo() is null when info was not set, so callers reading status must check
 * both data and info first.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class JoinUsBean {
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
        private String phone;
        private InfoBean info;

        public String getPhone() {
            return phone;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            /**
             * status is an int, so an absent status reads as 0, the same as a stored 0.
             */
            private int status;
            private String name;
            private String province;
            private String city;
            private String area;
            private String contacts;
            private String id_card;
            private String industry;
            /**
             * pic is plain text, and nothing here checks its form or that it is non-empty.
             */
            private String pic;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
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

            public String getContacts() {
                return contacts;
            }

            public String getId_card() {
                return id_card;
            }

            public String getIndustry() {
                return industry;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
