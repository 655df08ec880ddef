/*
 * Carries one receiving address with its contact name, phone, sign, coordinates and region parts.
 * It is built through one of three constructors and read only through getters, since it has no
 * setters.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class AddShouAddressBean {
    /**
     * The detailed address text, read back through getDeail.
     */
    private String deail;
    private String name;
    private String phone;
    private String sign;
    private String id;
    private String lat;
    private String lng;
    private String province;
    private String city;
    private String area;

    /**
     * Leaves every field null.
     */
    public AddShouAddressBean() {
    }

    /**
     * Short form: the id, coordinates and region parts stay null.
     */
    public AddShouAddressBean(String deail, String name, String phone, String sign) {
        this.deail = deail;
        this.name = name;
        this.phone = phone;
        this.sign = sign;
    }

    /**
     * Full form; the coordinates stay strings as given, so no number parsing happens here.
     */
    public AddShouAddressBean(String deail, String name, String phone, String sign, String id, String lat, String lng, String province, String city, String area) {
        this.deail = deail;
        this.name = name;
        this.phone = phone;
        this.sign = sign;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getDeail() {
        return deail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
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

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
