/*
 * Holds a code, a msg and a data object with four text values: total_money, dis_base_num,
 * wei_base_num and space. All four are strings, so any math on them needs a parse; "12.50" parses
 * to 12.5, while null makes Double.parseDouble throw.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class PinMoneyBean {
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
        private String total_money;
        private String dis_base_num;
        private String wei_base_num;
        private String space;

        public String getTotal_money() {
            return total_money;
        }

        public String getDis_base_num() {
            return dis_base_num;
        }

        public String getWei_base_num() {
            return wei_base_num;
        }

        public String getSpace() {
            return space;
        }
    }
}
