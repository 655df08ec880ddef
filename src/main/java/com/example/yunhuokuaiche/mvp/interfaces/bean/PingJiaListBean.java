/*
 * Holds a code, a msg and a list of entries, each with an id, a name and a select flag. select is
 * the only field with a setter; it starts false and changes only through setSelect, so setting it
 * on one entry leaves the others unchanged.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class PingJiaListBean {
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
        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
