/*
 * Holds an update check reply: a code and message plus data with a version name and a download
 * address, both as text.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class UpdateVersionBean {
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
         * versionName is a string, and comparing strings orders versions by character rather than
         * by number.
         */
        private String versionName;
        private String downloadurl;

        public String getVersionName() {
            return versionName;
        }

        public String getDownloadurl() {
            return downloadurl;
        }
    }
}
