/*
 * Pairs two titles fixed by the constructor with an address and a phone that can change later. The
 * titles have no setters, while address and phone stay null until setAddress and setPhone are
 * called.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class AddressPhoneBean {
    private String addressTitle;
    private String phoneTitle;
    private String address;
    private String phone;

    public AddressPhoneBean(String addressTitle, String phoneTitle) {
        this.addressTitle = addressTitle;
        this.phoneTitle = phoneTitle;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getPhoneTitle() {
        return phoneTitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
