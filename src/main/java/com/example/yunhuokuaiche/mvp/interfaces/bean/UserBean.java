/*
 * Holds a user reply: a code and message plus data that pairs user info with car info. User info
 * holds an avatar, a username and an is_real int; car info holds one status string.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class UserBean {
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
        private UserInfoBean user_info;
        private CarInfoBean car_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class UserInfoBean {
            private String avatar;
            private String username;
            /**
             * is_real is an int, not a boolean, and it reads 0 when absent, so a missing value
             * can't be told apart from a sent 0.
             */
            private int is_real;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public int getIs_real() {
                return is_real;
            }
        }

        public static class CarInfoBean {
            /**
             * type_status is a string, so compare it with equals, not ==.
             */
            private String type_status;

            public String getType_status() {
                return type_status;
            }
        }
    }
}
