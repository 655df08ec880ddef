/*
 * Holds a reply whose data gives a count and a list of entries, each with an avatar and a
 * username.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class YaoQingJiLuBean {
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
         * count is a separate field; nothing here ties it to the size of list, which may also be
         * null.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String avatar;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
