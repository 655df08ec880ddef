/*
 * Carries a type and an order_code fixed by the constructor. With no setters, neither can change
 * after construction.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class EventBusBean {
    private int type;
    private String order_code;

    public EventBusBean(int type, String order_code) {
        this.type = type;
        this.order_code = order_code;
    }

    public int getType() {
        return type;
    }

    public String getOrder_code() {
        return order_code;
    }
}
