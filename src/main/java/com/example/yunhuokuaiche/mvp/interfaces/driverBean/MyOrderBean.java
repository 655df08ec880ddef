/*
 * Holds a driver's order list reply. Each entry has an id, an order code, a status as both an int
 * and text, a pay amount and car info. Car info gives a type text, one start address and a list of
 * drop points.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

public class MyOrderBean {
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
        private String order_code;
        /**
         * status and status_text are stored separately, and nothing here keeps them in step.
         */
        private int status;
        private String status_text;
        /**
         * pay_money is text here, so parse it before doing arithmetic.
         */
        private String pay_money;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getPay_money() {
            return pay_money;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class CarInfoBean {
            private String type_text;
            private StartAddressBean start_address;
            /**
             * The list is declared with EndAddressBean, so each element is also a StartAddressBean
             * and can go to code that takes the start type.
             */
            private List<EndAddressBean> end_address;

            public String getType_text() {
                return type_text;
            }

            public StartAddressBean getStart_address() {
                return start_address;
            }

            public List<EndAddressBean> getEnd_address() {
                return end_address;
            }

            /**
             * These nested address classes are distinct types from the same-named ones in other
             * reply holders and can't be swapped for them.
             */
            public static class StartAddressBean {
                private String province;
                private String city;
                private String area;
                private String sign;
                private String detailed;

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getArea() {
                    return area;
                }

                public String getSign() {
                    return sign;
                }

                public String getDetailed() {
                    return detailed;
                }
            }

            /** A drop point: the start address's fields and its position. */
            public static class EndAddressBean extends StartAddressBean {
                /**
                 * Only end addresses carry coordinates, as strings; the start address here has
                 * none.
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
        }
    }
}
