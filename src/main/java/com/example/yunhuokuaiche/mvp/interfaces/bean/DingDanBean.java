/*
 * Holds a code, a msg and a list of orders, each with one start address and a list of end
 * addresses. Numeric fields (type, status, is_atonce, is_pay_demand) sit beside text forms
 * (status_text, type_text); this class does not derive one form from the other. Nothing here
 * assigns a field, so every value stays null or 0 unless filled by reflection.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class DingDanBean {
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
        private int driver_id;
        private int type;
        /**
         * is_atonce and is_pay_demand are ints, not booleans, and a missing value reads as 0.
         */
        private int is_atonce;
        private int is_pay_demand;
        private int status;
        private String status_text;
        private String type_text;
        private String time;
        /**
         * total_money is text, so summing orders needs each value parsed first; "30.5" and "20"
         * give 50.5 only after parsing.
         */
        private String total_money;
        private StartAddressBean start_address;
        private List<EndAddressBean> end_address;

        public int getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public int getType() {
            return type;
        }

        public int getIs_atonce() {
            return is_atonce;
        }

        public int getIs_pay_demand() {
            return is_pay_demand;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getType_text() {
            return type_text;
        }

        public String getTime() {
            return time;
        }

        public String getTotal_money() {
            return total_money;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        /**
         * Returns the list object itself, so changes a caller makes show up in this order. With
         * two drop points, size() is 2, and each entry answers getCity() through the fields it
         * inherits from StartAddressBean.
         */
        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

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

        /** A drop point: the same fields as the start address. */
        public static class EndAddressBean extends StartAddressBean {
        }
    }
}
