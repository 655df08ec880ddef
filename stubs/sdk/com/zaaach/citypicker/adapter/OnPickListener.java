// Stand-in for the city picker library: a small working replacement - a dialog listing the located
// city, the hot cities and some major Chinese cities.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** position is the city's row in the list; row 0 is the located city. */
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
