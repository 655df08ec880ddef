/*
 * Holds a driver profile reply: a code and message, then data that pairs user info with car info.
 * User info has an is_real int plus driver, avatar, real name, id card, mobile and two card
 * fields. Car info has a status and a reason, a name, car type and plate colour as ints, a plate
 * number, paired _just/_vice fields and a car image. Nothing here fills, checks or converts any of
 * these values.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

public class DriverCarInfoBean {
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
            /**
             * is_real is an int that reads 0 when absent, so a missing value looks the same as a
             * sent 0.
             */
            private int is_real;
            private String driver;
            private String avatar;
            private String real_name;
            private String id_card;
            private String mobile;
            private String card_zheng;
            private String card_fan;

            public int getIs_real() {
                return is_real;
            }

            public String getDriver() {
                return driver;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getId_card() {
                return id_card;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCard_zheng() {
                return card_zheng;
            }

            public String getCard_fan() {
                return card_fan;
            }
        }

        public static class CarInfoBean {
            /**
             * type_status is a string while car_type and plate_color are ints, so compare the
             * first with equals and the other two with ==.
             */
            private String type_status;
            /**
             * reason is a separate string; nothing here ties it to any type_status value.
             */
            private String reason;
            private String name;
            /**
             * car_type and plate_color read 0 when absent, and no mapping from these numbers is
             * defined here.
             */
            private int car_type;
            private int plate_color;
            private String plate_num;
            /**
             * The _just and _vice fields come in pairs, and each pair is two independent strings,
             * either of which may be null.
             */
            private String employment_just;
            private String employment_vice;
            private String operate_just;
            private String operate_vice;
            private String book_just;
            private String book_vice;
            private String car_img;
            private String driver_just;
            private String driver_vice;

            public String getType_status() {
                return type_status;
            }

            public String getReason() {
                return reason;
            }

            public String getName() {
                return name;
            }

            public int getCar_type() {
                return car_type;
            }

            public int getPlate_color() {
                return plate_color;
            }

            public String getPlate_num() {
                return plate_num;
            }

            public String getEmployment_just() {
                return employment_just;
            }

            public String getEmployment_vice() {
                return employment_vice;
            }

            public String getOperate_just() {
                return operate_just;
            }

            public String getOperate_vice() {
                return operate_vice;
            }

            public String getBook_just() {
                return book_just;
            }

            public String getBook_vice() {
                return book_vice;
            }

            public String getCar_img() {
                return car_img;
            }

            public String getDriver_just() {
                return driver_just;
            }

            public String getDriver_vice() {
                return driver_vice;
            }
        }
    }
}
