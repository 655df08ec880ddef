/*
 * Holds an id with a latitude and longitude, all as text. The constructor sets them once, and no
 * setter changes them afterwards.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class SelecterBean {
    private String id;
    private String lat;
    private String lng;

    public SelecterBean(String id, String lat, String lng) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
