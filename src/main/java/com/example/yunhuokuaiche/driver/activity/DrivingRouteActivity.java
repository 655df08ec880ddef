/*
 * Shows a driving route on a Tencent map between two coordinate pairs passed in the launching
 * Intent, along with an address and detail text. initView reads the extras, finds the views and
 * takes the map from the MapView. It hands this view and two labels to a DrivingRoutePresent, then
 * calls its geocoder with both coordinate pairs. The contract method initAnimation takes a
 * comma-separated coordinate string and draws it as a polyline with start and end markers, then
 * fits the camera to it. Every lifecycle callback is forwarded to the MapView so the map follows
 * the activity's state.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.DrivingRouteContract;
import com.example.yunhuokuaiche.mvp.persenter.DrivingRoutePresent;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import java.util.Arrays;

public class DrivingRouteActivity extends Activity implements DrivingRouteContract.View, View.OnClickListener {

    private MapView mapView;
    private ImageButton locationIB;
    private EditText fromET;
    private EditText toET;
    private TextView orderDescTV;
    private Button confirmBtn;
    private Button orderBtn;
    /**
     * Built in initAnimation over the full point array for the marker held in mCarMarker.
     */
    private MarkerTranslateAnimator mAnimator;

    private DrivingRoutePresent drivingRoutePresent;
    private TencentMap mMap;
    /**
     * Path points parsed in initAnimation; used for the polyline, both markers, the animator and
     * the camera bounds.
     */
    private LatLng[] mCarLatLngArray;
    /**
     * Intent extra read in initView; initAnimation compares it with "0" to "9" to choose the
     * marker icon pair.
     */
    private String position;
    /**
     * Assigned twice in initAnimation, so it ends up holding the end-point marker.
     */
    private Marker mCarMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_route);
        initView();
        initOnClick();
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to mapView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    public void initView() {
        LinearLayout layout = findViewById(R.id.back_renzheng);
        TextView title = findViewById(R.id.title_renzheng);
        TextView path_min = findViewById(R.id.path_min);
        TextView path_address = findViewById(R.id.path_address);
        TextView path_details = findViewById(R.id.path_details);
        TextView path_meter = findViewById(R.id.path_meter);
        mapView = findViewById(R.id.mapview);
        confirmBtn = findViewById(R.id.confirm_btn);
        orderBtn = findViewById(R.id.order_btn);
        locationIB = findViewById(R.id.location_ib);
        fromET = findViewById(R.id.from_et);
        toET = findViewById(R.id.to_et);
        orderDescTV = findViewById(R.id.orderdesc_tv);
        // The map is taken only after mapView is found; initAnimation draws on mMap, so initView
        // has to run before it.
        mMap = mapView.getMap();
        title.setText("卸货地");

        // All extras are read as strings and passed to the presenter unparsed; a missing extra
        // comes back as null.
        String lastLat = getIntent().getStringExtra("lastLat");
        String lastLng = getIntent().getStringExtra("lastLng");
        String latitude = getIntent().getStringExtra("lat");
        String longitude = getIntent().getStringExtra("lng");
        String locationAddress = getIntent().getStringExtra("address");
        String station_details = getIntent().getStringExtra("sta_details");
        position = getIntent().getStringExtra("position");

        path_address.setText(locationAddress);
        path_details.setText(station_details);

        drivingRoutePresent = new DrivingRoutePresent();
        // attachView is called before geocoder, so the view and the path_meter and path_min labels
        // are registered before geocoder starts.
        drivingRoutePresent.attachView(this,path_meter,path_min);
        drivingRoutePresent.geocoder(lastLat,lastLng,latitude,longitude);

        // The back row only closes this activity.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initOnClick() {
        // All three controls share this activity's onClick, which tells them apart by view id.
        orderBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        locationIB.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn://确认
                break;
        }
    }

    @Override
    public void setOrderDescTV(String orderDesc) {
        orderDescTV.setText(orderDesc);
    }

    @Override
    public EditText getFromET() {
        return fromET;
    }

    @Override
    public void initAnimation(String locationPath){
        // locationPath is a flat list of latitude,longitude values, e.g. "30.1,120.2,30.3,120.4"
        // splits into 4 parts and becomes two points.
        String[] mCarPathList = locationPath.split(",");
        int end = 0;
        // Integer division pairs the parts and drops a trailing unpaired value, e.g. 5 parts give
        // 2 points.
        mCarLatLngArray = new LatLng[mCarPathList.length / 2];
        for (int i = 0; i < mCarLatLngArray.length; i++) {
            // Point i reads parts 2i and 2i+1; Double.parseDouble throws NumberFormatException on
            // a part that is not a number.
            int j = i * 2;
            double latitude = Double.parseDouble(mCarPathList[j]);
            double longitude = Double.parseDouble(mCarPathList[j + 1]);
            mCarLatLngArray[i] = new LatLng(latitude, longitude);
            // end finishes as the last index, e.g. 1 for two points, and marks the end marker's
            // position.
            if (i == (mCarLatLngArray.length - 1)) {
                end = i;
            }
        }

        mMap.addPolyline(new PolylineOptions().
                add(mCarLatLngArray).
                color(getResources().getColor(R.color.colorAccent)));

        BitmapDescriptor startDescriptor = null;
        BitmapDescriptor endDescriptor = null;
        // "0" has its own icon pair. For "1" to "9", position n uses xie(n) at the start and
        // xie(n+1) at the end, e.g. "3" gives xie3 and xie4. Any other value leaves both
        // descriptors null.
        if (position.equals("0")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.zhuang_img);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.img_xie);
        }else if (position.equals("1")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie1);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie2);
        }else if (position.equals("2")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie2);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie3);
        }else if (position.equals("3")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie3);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie4);
        }else if (position.equals("4")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie4);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie5);
        }else if (position.equals("5")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie5);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie6);
        }else if (position.equals("6")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie6);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie7);
        }else if (position.equals("7")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie7);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie8);
        }else if (position.equals("8")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie8);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie9);
        }else if (position.equals("9")) {
            startDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie9);
            endDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.xie10);
        }
        // An anchor of 0.5, 0.5 centres the icon on the point, and flat(true) lays the marker on
        // the map plane.
        LatLng latLng = mCarLatLngArray[0];// 添加起点小车Marker
        mCarMarker = mMap.addMarker(new MarkerOptions(latLng).
                anchor(0.5f, 0.5f).
                icon(startDescriptor) .flat(true)
                .clockwise(false));

        latLng = mCarLatLngArray[end];// 添加终点小车Marker
        // This replaces the start marker in mCarMarker, so the animator below is built on the end
        // marker; the start marker stays on the map but is no longer referenced.
        mCarMarker = mMap.addMarker(
                new MarkerOptions(latLng).
                        anchor(0.5f, 0.5f).
                        icon(endDescriptor)
                        .flat(true)
                        .clockwise(false));

        // The animator gets the whole point array, a duration argument of 50000 and true as its
        // last flag.
        mAnimator = new MarkerTranslateAnimator(mCarMarker, 50000, mCarLatLngArray, true);

        //移动到Bounds
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // The bounds include every path point, so the camera frames the whole route; 50 is the
        // padding passed to newLatLngBounds.
        builder.include(Arrays.asList(mCarLatLngArray));
        LatLngBounds bounds = builder.build();
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,50));
    }

}
