// Stand-in for the city picker library: a small working replacement - a dialog listing the located
// city, the hot cities and some major Chinese cities.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
