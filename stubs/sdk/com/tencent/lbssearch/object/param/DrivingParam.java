// Stand-in for Tencent search (a web service client): plans a driving route itself - a straight
// line, its great-circle length and a time at a fixed average speed - and answers on the main looper.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {

    public enum Policy {
        TRIP
    }

    private final LatLng from;
    private final LatLng to;
    private Policy policy;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public DrivingParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
