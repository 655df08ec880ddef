/*
 * Holds a code, a msg and one profile object with three int flags (is_real, is_company,
 * shop_status) and text fields for avatar, mobile, reason, real_name, id_card, card_zheng and
 * card_fan. Nothing here assigns a field, so absent flags read as 0 and absent text reads as null.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class PersonalCenterBean {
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
        private int is_real;
        private int is_company;
        /**
         * shop_status is an int like the two is_ flags, but nothing here limits its values to 0
         * and 1.
         */
        private int shop_status;
        private String avatar;
        private String mobile;
        private String reason;
        private String real_name;
        private String id_card;
        private String card_zheng;
        private String card_fan;

        public int getIs_real() {
            return is_real;
        }

        public int getIs_company() {
            return is_company;
        }

        public int getShop_status() {
            return shop_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReason() {
            return reason;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getCard_zheng() {
            return card_zheng;
        }

        public String getCard_fan() {
            return card_fan;
        }
    }
}
