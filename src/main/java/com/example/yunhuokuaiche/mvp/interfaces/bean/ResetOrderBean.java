/*
 * Holds a code, a msg and data with three parts: money_info with a car type id, a name and price
 * values; a start address; and a list of end addresses. Both address classes inherit from
 * AddressBean.DataBean, and each adds one int id of its own. Each part may be null on its own.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class ResetOrderBean {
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
        private MoneyInfoBean money_info;
        private StartAddressBean start_address;
        private List<EndAddressBean> end_address;

        public MoneyInfoBean getMoney_info() {
            return money_info;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public static class MoneyInfoBean {
            private int car_typeid;
            private String name;
            private double total_money;
            /**
             * start_money is a string here, though total_money, fen_money, fen_space and space are
             * doubles, so start_money needs a parse before it enters a sum with them.
             */
            private String start_money;
            private double fen_money;
            private double fen_space;
            private double space;
            /**
             * Also a string; like start_money, it is held as text, not a number.
             */
            private String spot_money;

            public int getCar_typeid() {
                return car_typeid;
            }

            public String getName() {
                return name;
            }

            public double getTotal_money() {
                return total_money;
            }

            public String getStart_money() {
                return start_money;
            }

            public double getFen_money() {
                return fen_money;
            }

            public double getFen_space() {
                return fen_space;
            }

            public double getSpace() {
                return space;
            }

            public String getSpot_money() {
                return spot_money;
            }
        }

        /** The start point: a saved address (as in the address list) with its id in the order. */
        public static class StartAddressBean extends AddressBean.DataBean {
            /**
             * An int, so an absent id reads as 0 and cannot be told apart from a stored 0.
             */
            private int start_addressid;

            public int getStart_addressid() {
                return start_addressid;
            }
        }

        /** A drop point: a saved address with its id in the order. */
        public static class EndAddressBean extends AddressBean.DataBean {
            /**
             * Separate from start_addressid; each drop point in the list carries its own value.
             */
            private int end_addressid;

            public int getEnd_addressid() {
                return end_addressid;
            }
        }
    }
}
