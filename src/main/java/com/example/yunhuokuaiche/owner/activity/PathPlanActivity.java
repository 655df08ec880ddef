/*
 * Shows a driving route from the device position stored in HomeActivity to a loading place passed
 * as "lat" and "lng" extras, along with its name and details. initView builds the map and both
 * points, and routePlan then requests a route from the map search SDK. Its callback joins every
 * route's polyline into one comma-separated string and shows the total distance and duration.
 * initAnimation parses that string back into points, draws the line with start and end markers,
 * and fits the camera to it. initData separately asks AddressPersenter for a route, but the
 * pathPlaning callback does nothing. MapView lifecycle calls are forwarded from the activity.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.util.DemoLocationSource;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import java.util.Arrays;

public class PathPlanActivity extends BaseActivity implements AddressConstract.View {
    private static final String TAG = "PathPlanActivity";

    @BindView(R.id.path_address)
    TextView pathAddress;
    @BindView(R.id.path_details)
    TextView pathDetails;
    @BindView(R.id.path_meter)
    TextView pathMeter;
    @BindView(R.id.path_min)
    TextView pathMin;
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    private MapView mapPlan;
    private TencentMap tencentMap;
    private TencentSearch tencentSearch = new TencentSearch(MyApp.getContext());
    private String from;
    private String to;
    private LatLng fromLatLng;
    private LatLng toLatLng;
    /**
     * Collects "lat,lng," pairs across all routes of one response and is emptied after each
     * successful response.
     */
    private StringBuffer lineStringBuilder = new StringBuffer();
    private Double taxiFare = 0.0;
    private Float distance = 0.0f;
    //路线动画
    private MarkerTranslateAnimator mAnimator;
    private Marker mCarMarker;
    private LatLng[] mCarLatLngArray;
    /**
     * Sum of the route durations, shown as a whole number; unlike distance, it is not reset after
     * a response.
     */
    private float min = 0;
    private String lat;
    private String lng;

    @Override
    protected void initView() {

        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleRenzheng.setText("装货地");

        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        String name = getIntent().getStringExtra("address");
        String sta_details = getIntent().getStringExtra("sta_details");
        Log.i(TAG, "initView: " + HomeActivity.longitude+","+HomeActivity.latitude+"     "+lng+","+lat);

        mapPlan = findViewById(R.id.map_plan);
        tencentMap = mapPlan.getMap();
        tencentMap.setLocationSource(new DemoLocationSource(this));
        // from and to are "lat,lng" strings used by the presenter request in initData.
        from = HomeActivity.latitude + "," + HomeActivity.longitude;
        to = lat + "," + lng;
        Log.i(TAG, "pathplaning: "+from+"  "+to);
        pathAddress.setText(name);
        pathDetails.setText(sta_details);
        fromLatLng = new LatLng(HomeActivity.latitude, HomeActivity.longitude);
        // Needs lat and lng extras that parse as numbers; otherwise parseDouble throws.
        toLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        routePlan();

    }

    public void routePlan() {
        // Both points are nulled right after the request is sent, so only the first call sends a
        // request and later calls return here.
        if (fromLatLng == null || toLatLng == null) return;
        Toast.makeText(MyApp.getContext(), "正在为您规划路线", Toast.LENGTH_SHORT).show();
        DrivingParam drivingParam = new DrivingParam(fromLatLng,toLatLng);
        drivingParam.policy(DrivingParam.Policy.TRIP);
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int statusCode, final DrivingResultObject object) {
                // Several routes are joined into one point string, and their distances, fares and
                // durations are summed.
                for (DrivingResultObject.Route route : object.result.routes) {
                    for (LatLng latlng : route.polyline) {
                        lineStringBuilder.append(latlng.latitude + "," + latlng.longitude);
                        lineStringBuilder.append(",");
                    }
                    distance += route.distance;
                    taxiFare += route.taxi_fare.fare;
                    min += route.duration;
                }
                //移动动画
                if (lineStringBuilder.length() > 0) {
                    // Drops the trailing comma, so "30.1,120.2,30.3,120.4," becomes
                    // "30.1,120.2,30.3,120.4".
                    initAnimation(lineStringBuilder.substring(0, lineStringBuilder.length() - 1));
                }
                // Divides by 1000 and rounds to the nearest whole number: 12345 gives 12.345,
                // shown as "12", and 12600 shows as "13".
                double value = distance.floatValue() / 100.0 / 10.0;
                pathMeter.setText(Math.round(value) + "");
                // The cast truncates, so 17.9 shows as "17".
                int v = (int) min;
                pathMin.setText(v + "");
                lineStringBuilder = new StringBuffer(); //每次连接成功Polyline后将点串清空
                distance = 0.0f;
                taxiFare = 0.0;
            }

            @Override
            public void onFailure(int statusCode, final String responseString, final Throwable throwable) {
                Log.d("DrivingRouteActivity", "onSuccess: "+responseString+statusCode);

            }
        });
        fromLatLng = null;
        toLatLng = null;
    }


    /**
     * Expects latitude and longitude values in turn; an odd trailing value is ignored because the
     * array holds length / 2 points.
     */
    public void initAnimation(String polyline) {
        String[] pointSet = polyline.split(",");
        mCarLatLngArray = new LatLng[pointSet.length / 2];
        int i=0;
        for (i = 0; i < mCarLatLngArray.length; i++) {
            double latitude_latlng = Double.parseDouble(pointSet[2 * i]);
            double longitude_latlng = Double.parseDouble(pointSet[2 * i + 1]);
            mCarLatLngArray[i] = new LatLng(latitude_latlng, longitude_latlng);
        }

        tencentMap.addPolyline(new PolylineOptions().
                add(mCarLatLngArray).
                color(getResources().getColor(R.color.colorAccent)));
        LatLng startLatLng = mCarLatLngArray[0];
        mCarMarker = tencentMap.addMarker(new MarkerOptions(startLatLng)
                .anchor(.5f, .5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.start))
                .flat(true).clockwise(false));
        // After the loop, i equals the array length, so i-1 is the last point; mCarMarker ends up
        // holding this end marker.
        LatLng endLatLng = mCarLatLngArray[i-1];
        mCarMarker = tencentMap.addMarker(new MarkerOptions(endLatLng)
                .anchor(.5f, .5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.zhuang_img))
                .flat(true).clockwise(false));
        //设置动画执行时间
        mAnimator = new MarkerTranslateAnimator(mCarMarker, 50000, mCarLatLngArray, true);
        // The bounds cover every route point, and the camera keeps 50 pixels of padding around
        // them.
        LatLngBounds bounds = LatLngBounds.builder().include(Arrays.asList(mCarLatLngArray)).build();
        tencentMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,50));
    }



    @Override
    protected void initData() {

        // Sends the request only when both extras are non-empty.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            ((AddressPersenter) persenter).pathPlaningData(from, to, "YOUR_TENCENT_MAP_KEY");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_path_plan;
    }

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void AddressDataReturn(AddressBean bean) {

    }

    @Override
    public void AddaddressDataReturn(AddAddressBean bean) {

    }

    @Override
    public void nijiexiReturn(NiJIeXiLocationBean bean) {

    }

    @Override
    public void pathPlaning(PathPlanBean bean) {

    }

    @Override
    public void SearchaddressDataReturn(SearchAddressBean bean) {

    }

    @Override
    public void LikeaddressDataReturn(ResultBean bean) {

    }

    @Override
    public void DeleteaddressDataReturn(ResultBean bean) {

    }

    @Override
    public void onBackPressed() {
        // Behaves the same as the back button in the title bar.
        finish();
    }

    /**
     * Each lifecycle callback is passed on to the MapView, which needs them to manage its
     * rendering.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapPlan.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapPlan.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapPlan.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapPlan.onPause();
    }
}
