// Stand-in for the Tencent location SDK (a device): reports the location that the JVM system
// property yunhuo.location gives ("lat,lng,province,city,district,address").
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** A change of the device's location providers; this device has none to report. */
    default void onStatusUpdate(String name, int status, String desc) {
    }
}
