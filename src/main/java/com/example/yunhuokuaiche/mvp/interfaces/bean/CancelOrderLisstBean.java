/*
 * Holds a code, a msg and a list of entries that carry only a name. No setter or constructor
 * assigns any field, so each one stays null or 0 unless filled by reflection.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class CancelOrderLisstBean {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
