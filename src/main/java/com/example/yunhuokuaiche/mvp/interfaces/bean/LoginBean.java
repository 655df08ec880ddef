/*
 * Carries the login result as data, then userinfo, which holds user_id, token and mobile. Reading
 * the token means passing two levels that can each be null, and an absent user_id reads as 0, the
 * same as a stored 0.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class LoginBean {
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
        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean {
            private int user_id;
            private String token;
            private String mobile;

            public int getUser_id() {
                return user_id;
            }

            public String getToken() {
                return token;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
