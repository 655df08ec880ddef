/*
 * Holds latitude and longitude as text, both set once through the constructor.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class TencentMapItem {
    private String lat;
    private String lng;

    public TencentMapItem(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
