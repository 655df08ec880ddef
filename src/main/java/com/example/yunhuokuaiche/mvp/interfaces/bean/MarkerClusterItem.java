/*
 * Adapts a latitude and longitude pair to the Tencent map clustering ClusterItem, building the
 * LatLng once and returning that same instance on every call.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

public class MarkerClusterItem implements ClusterItem {

    private final LatLng mLatLng;


    public MarkerClusterItem(double lat,double log) {
        mLatLng = new LatLng(lat, log);
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }
}
