// Stand-in for Tencent search (a web service client): plans a driving route itself - a straight
// line, its great-circle length and a time at a fixed average speed - and answers on the main looper.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DrivingResultObject {
    public int status;
    public String message;
    public Result result = new Result();

    public static class Result {
        public List<Route> routes = new ArrayList<>();
    }

    public static class Route {
        /** Metres. */
        public float distance;
        /** Minutes. */
        public float duration;
        public List<LatLng> polyline = new ArrayList<>();
        public TaxiFare taxi_fare = new TaxiFare();
    }

    public static class TaxiFare {
        /** Yuan. */
        public float fare;
    }
}
