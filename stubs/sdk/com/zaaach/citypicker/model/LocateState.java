// Stand-in for the city picker library: a small working replacement - a dialog listing the located
// city, the hot cities and some major Chinese cities.
package com.zaaach.citypicker.model;

public final class LocateState {
    public static final int SUCCESS = 132;

    private LocateState() {
    }
}
