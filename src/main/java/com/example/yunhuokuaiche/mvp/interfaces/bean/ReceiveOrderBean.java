/*
 * Holds a code, a msg and data with two parts: driver_info, with lat and lng as strings, and
 * order_type, with an int id. Each part may be null on its own, and an absent id reads as 0.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class ReceiveOrderBean {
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
        private DriverInfoBean driver_info;
        private OrderTypeBean order_type;

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public OrderTypeBean getOrder_type() {
            return order_type;
        }

        public static class DriverInfoBean {
            /**
             * Coordinates arrive as text, so using them needs a parse such as Double.parseDouble,
             * which throws on null.
             */
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class OrderTypeBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
