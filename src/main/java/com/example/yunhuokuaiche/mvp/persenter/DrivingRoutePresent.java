/*
 * Plans a driving route between two coordinates with TencentSearch and shows the result in an
 * attached view and two text views. attachView must run first, because the response callback
 * writes to drinvingRouteView, tvMeter and tvMin. geocoder turns string coordinates into
 * fromLatLng and toLatLng, falling back to HomeActivity's static position for the start, then
 * calls routePlan. routePlan sends one asynchronous request, and onSuccess adds up points,
 * distance, fare and duration over every returned route into shared fields. It then displays the
 * totals and resets those fields for the next request.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DrivingRouteContract;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DrivingRoutePresent {
    public static final Integer FROM_TYPE = 0x0100;
    public static final Integer TO_TYPE = 0x0101;

    private DrivingRouteContract.View drinvingRouteView;
    private TextView tvMeter;
    private TextView tvMin;
    /**
     * Built when the field is initialised, with MyApp's context, so constructing this presenter
     * needs that context to be available.
     */
    private TencentSearch tencentSearch = new TencentSearch(MyApp.getContext());
    /**
     * Set by geocoder and set back to null by routePlan once a request is sent, so each request
     * needs fresh coordinates.
     */
    private LatLng fromLatLng, toLatLng;
    /**
     * Collects "lat,lng," pairs from every route of one response. It is replaced with a new buffer
     * after each successful response.
     */
    private StringBuffer lineStringBuilder = new StringBuffer();
    /**
     * These three accumulators are summed over all routes of one response and reset to zero after
     * the totals are displayed.
     */
    private Double taxiFare = 0.0;
    private Float distance = 0f;
    private float min = 0;

    /**
     * Stores the targets used later by the onSuccess callback; calling geocoder before this leaves
     * them null when the response arrives.
     */
    public void attachView(DrivingRouteContract.View drinvingRouteView, TextView tvMeter, TextView tvMin) {
        this.drinvingRouteView = drinvingRouteView;
        this.tvMeter = tvMeter;
        this.tvMin = tvMin;

    }

    /**
     * 起点为空时使用当前定位作为起点，然后规划路线
     */
    public void geocoder(String latFrom1, String lonFrom1, String latTo1, String lonTo1) {
        // If either start string is null or empty, the start falls back to
        // HomeActivity.latitude/longitude. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(latFrom1) && !TextUtils.isEmpty(lonFrom1)) {
            fromLatLng = new LatLng(Double.parseDouble(latFrom1), Double.parseDouble(lonFrom1));
        } else {
            fromLatLng = new LatLng(HomeActivity.latitude, HomeActivity.longitude);
        }

        // The destination has no fallback: a null string throws NullPointerException and an empty
        // or non-numeric one throws NumberFormatException.
        toLatLng = new LatLng(Double.parseDouble(latTo1), Double.parseDouble(lonTo1));
        routePlan();
    }


    public void routePlan() {
        // Both points are null after a previous call unless geocoder set them again, so a repeated
        // call does nothing.
        if (fromLatLng != null && toLatLng != null) {
            Toast.makeText(MyApp.getContext(), "正在为您规划路线", Toast.LENGTH_SHORT).show();
            DrivingParam drivingParam = new DrivingParam(fromLatLng, toLatLng);
            drivingParam.policy(DrivingParam.Policy.TRIP);
            // The listener runs later, after the fields have already been nulled, so it reads only
            // the response and the accumulator fields.
            tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {

                @Override
                public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                    List<DrivingResultObject.Route> results = drivingResultObject.result.routes;

                    for (DrivingResultObject.Route route : results) {
                        for (LatLng latLng : route.polyline) {
                            // Points are flattened into one alternating list, e.g.
                            // (39.9,116.4),(39.91,116.41) becomes "39.9,116.4,39.91,116.41,".
                            lineStringBuilder.append(latLng.latitude + "," + latLng.longitude);
                            lineStringBuilder.append(",");
                        }
                        // With several routes the shown distance, fare and minutes are the sums
                        // over all of them, not the values of one route.
                        distance += route.distance;
                        taxiFare += route.taxi_fare.fare;
                        min += route.duration;
                    }

                    // Drops the trailing comma; an empty buffer (no route) starts no animation.
                    if (lineStringBuilder.length() > 0) {
                        drinvingRouteView.initAnimation(lineStringBuilder.substring(0, lineStringBuilder.length() - 1));
                    }
                    drinvingRouteView.setOrderDescTV("行程大约" + String.valueOf(distance) + "m,"
                            + "预计¥" + String.valueOf(taxiFare) + "元");
                    // Dividing by 100 and then 10 is dividing by 1000, rounded to the nearest
                    // whole number: 12345 becomes 12.345, then 12.
                    tvMeter.setText((Math.round(distance.floatValue() / 100.0 / 10.0)) + "");
                    // The cast truncates, so 25.9 minutes shows as 25.
                    int min1 = (int) min;
                    tvMin.setText(min1 + "");
                    //清空数据，解决多次获取路线，叠加的问题。
                    lineStringBuilder = new StringBuffer();
                    distance = 0f;
                    taxiFare = 0.0;
                    min = 0;
                }

                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    // Only logs. The view is not updated and the accumulators keep their current
                    // values, which are zero after a previous success.
                    Log.d("DrivingRouteActivity", "onSuccess: " + s + i);

                }

            });
            // Cleared right after dispatch. The request already holds its own DrivingParam built
            // from these points.
            fromLatLng = null;
            toLatLng = null;
        }

    }
}
