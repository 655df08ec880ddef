/*
 * Holds a code, a msg and a list of messages, each with a title, content and createtime.
 * createtime is text, so ordering by string comparison is right only when every value has the same
 * fixed-width format.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class MessageBean {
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
        private String title;
        private String content;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
