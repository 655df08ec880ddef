/*
 * Holds an order list reply. Each entry has an id, an order code, several int fields, a pay
 * amount, service and off times, remarks, total mileage and car info. Car info gives a car name, a
 * type text, one start address and a list of end addresses that share the start address's five
 * text fields.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

public class OrderListBean {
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
         * type, is_atonce, group_id and push_driver_id are ints with no meaning defined here, and
         * each reads 0 when absent.
         */
        private int type;
        private int is_atonce;
        private int group_id;
        private int push_driver_id;
        /**
         * pay_money and all_mileage are text, so parse them before arithmetic or before sorting by
         * amount.
         */
        private String pay_money;
        /**
         * off_time and service_time are ints with no unit fixed here, so check what the sender
         * uses before converting them.
         */
        private int off_time;
        private int service_time;
        private String remarks;
        private String all_mileage;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getType() {
            return type;
        }

        public int getIs_atonce() {
            return is_atonce;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getPush_driver_id() {
            return push_driver_id;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getOff_time() {
            return off_time;
        }

        public int getService_time() {
            return service_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAll_mileage() {
            return all_mileage;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class CarInfoBean {
            private String car_name;
            private String type_text;
            private StartAddressBean start_address;
            /**
             * The elements are EndAddressBean, so each one also works as a StartAddressBean; for
             * example, one method could format both kinds.
             */
            private List<EndAddressBean> end_address;

            public String getCar_name() {
                return car_name;
            }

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
             * These address classes have no lat or lng, unlike MyOrderBean's end addresses, and
             * they are distinct types from those.
             */
            public static class StartAddressBean {
                /**
                 * All five parts are strings that read null when absent, so check each for null
                 * when joining them into a full address.
                 */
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

            /** A drop point: the same fields as the start address. */
            public static class EndAddressBean extends StartAddressBean {
            }
        }
    }
}
