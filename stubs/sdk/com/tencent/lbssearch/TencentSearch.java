// Stand-in for Tencent search (a web service client): plans a driving route itself - a straight
// line, its great-circle length, a time at a fixed average speed and a taxi fare by distance - and
// answers on the main looper.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentSearch {
    /** Mean earth radius, metres. */
    private static final double EARTH_RADIUS = 6371008.8;
    /** Average driving speed, km/h. */
    private static final double AVERAGE_SPEED = 40;
    /** Taxi fare: a start price covering the first 3 km, then a price per km, yuan. */
    private static final double START_FARE = 13;
    private static final double FARE_PER_KM = 2.3;

    public TencentSearch(Context context) {
    }

    /** Answers with one route from the start to the end, on the main looper. */
    public void getRoutePlan(DrivingParam param, final HttpResponseListener<DrivingResultObject> listener) {
        final DrivingResultObject object = new DrivingResultObject();
        final String error;
        if (param.getFrom() == null || param.getTo() == null) {
            error = "from and to are required";
        } else {
            error = null;
            DrivingResultObject.Route route = new DrivingResultObject.Route();
            route.polyline.add(param.getFrom());
            route.polyline.add(param.getTo());
            double metres = distance(param.getFrom(), param.getTo());
            route.distance = (float) metres;
            route.duration = (float) (metres / 1000 / AVERAGE_SPEED * 60);
            route.taxi_fare.fare = (float) (START_FARE + Math.max(0, metres / 1000 - 3) * FARE_PER_KM);
            object.result.routes.add(route);
            object.message = "query ok";
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess(200, object);
                } else {
                    listener.onFailure(400, error, new IllegalArgumentException(error));
                }
            }
        });
    }

    /** Great-circle distance by the haversine formula, metres. */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
