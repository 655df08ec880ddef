/*
 * Holds a reply code and message plus a list of id and name pairs.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

public class CarTypeBean {
    private int code;
    private String msg;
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
         * id reads 0 when absent, so a 0 can't be told apart from a missing entry.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
