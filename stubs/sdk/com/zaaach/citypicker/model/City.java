// Stand-in for the city picker library: a small working replacement - a dialog listing the located
// city, the hot cities and some major Chinese cities.
package com.zaaach.citypicker.model;

public class City {
    private final String name;
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
