/*
 * Holds a code, a msg and a data object whose list holds drivers with id, username and mobile. The
 * list sits one level down, so reaching it means checking getData() and then getList() for null;
 * an empty list and a null list are separate cases.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class MyDriverBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String username;
            private String mobile;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
