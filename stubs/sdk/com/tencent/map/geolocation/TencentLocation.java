// Stand-in for the Tencent location SDK (a device): reports the location that the JVM system
// property yunhuo.location gives ("lat,lng,province,city,district,address").
package com.tencent.map.geolocation;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    TencentLocation(double latitude, double longitude, String province, String city,
                    String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public String getProvider() {
        return "gps";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Metres. */
    public float getAccuracy() {
        // A fixed 10 metres here, whereas the SDK reports the accuracy estimated for each fix.
        return 10f;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
