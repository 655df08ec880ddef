/*
 * Holds a code, a msg and one price object with a name, five doubles (fen_money, fen_space, space,
 * start_money, total_money) and spot_money as text.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class PriceBean {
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
        private String name;
        private double fen_money;
        private double fen_space;
        private double space;
        private double start_money;
        private double total_money;
        /**
         * spot_money is a string, unlike the five double fields, so it must be parsed before it
         * can enter any sum with them.
         */
        private String spot_money;

        public String getName() {
            return name;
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

        public double getStart_money() {
            return start_money;
        }

        public double getTotal_money() {
            return total_money;
        }

        public String getSpot_money() {
            return spot_money;
        }
    }
}
