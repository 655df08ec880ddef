/*
 * Shows a map centred on a latitude and longitude passed in as string extras, with one marker at
 * that point. initView reads the extras, sets the map's location source and UI options, moves the
 * camera, adds the marker and a gesture listener, then hooks the title bar's back control to
 * finish. The MapView comes from the layout, and onStart, onResume, onPause and onDestroy each
 * forward to it after the superclass call. No presenter is used.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.DemoLocationSource;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

public class LocateActivity extends BaseActivity {
    private Marker marker;
    private TencentMap tencentMap;
    //定位类
    private static final String TAG = "LocateActivity";
    private MapView locate_map;

    @Override
    protected void initView() {
        titleRenzheng.setText("公司位置");
        locate_map = findViewById(R.id.locate_map);
        // Both extras must be present and parse as decimal numbers; a null or text such as "abc"
        // makes Double.parseDouble throw out of initView below.
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        Log.i(TAG, "onMethodCall: " + lng + "---------" + lat);

        tencentMap = locate_map.getMap();
        // DemoLocationSource supplies the device position used by the my-location button enabled
        // next.
        tencentMap.setLocationSource(new DemoLocationSource(this));
        UiSettings uiSettings = tencentMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setFlingGestureEnabled(true);
        double dLat = Double.parseDouble(lat);
        double dLng = Double.parseDouble(lng);
        // The camera targets the passed point at zoom 16, with the last two arguments setting tilt
        // and bearing to 45.
        CameraUpdate cameraSigma = CameraUpdateFactory.
                newCameraPosition(new CameraPosition(new LatLng(dLat, dLng), 16, 45, 45));
        tencentMap.moveCamera(cameraSigma);

        // Removing any earlier marker keeps a single pin on the map if this setup runs again.
        if (marker != null) {
            marker.remove();
        }
        marker = tencentMap.addMarker(new MarkerOptions(new LatLng(dLat, dLng)));

        tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {

            @Override
            public boolean onDown(float x, float y) {
                return false;
            }

            @Override
            public boolean onUp(float x, float y) {
                return false;
            }

            @Override
            public boolean onSingleTap(float x, float y) {
                return true;
            }

            @Override
            public boolean onDoubleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onScroll(float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onFling(float velocityX, float velocityY) {
                // Only fling is logged, and only its horizontal velocity.
                Log.i("Tag", "onFling: " + velocityX);
                return true;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }

            @Override
            public void onMapStable() {

            }
        });
        // The back control closes the screen without setting a result.
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window's decor view, so backRenzheng and titleRenzheng stay null until
        // this call has run.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back press just finishes the activity instead of deferring to the superclass.
        finish();
    }

    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;


    @Override
    protected void onStart() {
        super.onStart();
        locate_map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locate_map.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        locate_map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locate_map.onPause();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lacate;
    }

}
