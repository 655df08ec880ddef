/*
 * Feeds Tencent location fixes into a Tencent map: activate stores the map's listener and starts
 * periodic updates, each successful fix is copied into an Android Location and passed on, and
 * deactivate stops updates and drops all references. onPause and onResume stop and restart updates
 * between those two calls.
 */
package com.example.yunhuokuaiche.util;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public class DemoLocationSource implements LocationSource,
        TencentLocationListener {

  private Context                     mContext;
  private OnLocationChangedListener   mChangedListener;
  private TencentLocationManager      locationManager;
  private TencentLocationRequest      locationRequest;

  public DemoLocationSource(Context context) {

    locationManager = TencentLocationManager.getInstance(context);
    locationRequest = TencentLocationRequest.create();
    locationRequest.setInterval(2000);
  }

  @Override
  public void onLocationChanged(TencentLocation tencentLocation, int error,
                                String reason) {
    // Fixes with an error code, and fixes arriving before activate or after deactivate, are
    // dropped.
    if (error == TencentLocation.ERROR_OK && mChangedListener != null) {
      Location location = new Location(tencentLocation.getProvider());//设置定位源
      location.setLatitude(tencentLocation.getLatitude());//设置纬度
      location.setLongitude(tencentLocation.getLongitude());//设置经度
      location.setAccuracy(tencentLocation.getAccuracy());//设置精度
      mChangedListener.onLocationChanged(location);
    }
  }

  @Override
  public void onStatusUpdate(String provider, int status, String desc) {
  }

  @Override
  public void activate(OnLocationChangedListener listener) {
    mChangedListener = listener;
    int error = locationManager.requestLocationUpdates(locationRequest, this);
    Log.i("tag","activate: "+error);
    // Code 0 means updates started; 1 to 3 show the matching toast, and any other code is only
    // logged.
    switch (error) {
      case 0:
        break;
      case 1:
        UIUtils.showToast("设备缺少使用腾讯定位服务需要的基本条件");
        break;
      case 2:
        UIUtils.showToast("manifest 中配置的 key 不正确");
        break;
      case 3:
        UIUtils.showToast("自动加载libtencentloc.so失败");
        break;
    }
  }

  @Override
  public void deactivate() {
    locationManager.removeUpdates(this);
    mContext = null;
    locationManager = null;
    locationRequest = null;
    mChangedListener = null;
  }

  /**
   * Uses locationManager, which deactivate sets to null, so call onPause and onResume only while
   * the source is active.
   */
  public void onPause() {
    locationManager.removeUpdates(this);
  }

  public void onResume() {
    locationManager.requestLocationUpdates(locationRequest, this);
  }

}
