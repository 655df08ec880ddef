package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class GoodsTypeBean {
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

    /** A package type: id and name, as a goods name has them. */
    public static class DataBean extends GoodsNameBean.DataBean {
    }
}
