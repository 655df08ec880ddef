// Stand-in for the Tencent location SDK (a device): reports the location that the JVM system
// property yunhuo.location gives ("lat,lng,province,city,district,address").
// A registered listener hears a location at once and then every interval, on the main looper,
// until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    static final String PROPERTY = "yunhuo.location";
    static final String DEFAULT_LOCATION = "39.9087,116.3975,北京市,北京市,东城区,北京市东城区东长安街";

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Report> updates = new HashMap<>();

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Returns 0: the request is accepted. A listener registered again gets the new interval. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Report report = new Report(request, listener);
        updates.put(listener, report);
        report.handler.post(report);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Report report = updates.remove(listener);
        if (report != null) {
            report.handler.removeCallbacks(report);
        }
    }

    private static class Report implements Runnable {
        final Handler handler = new Handler(Looper.getMainLooper());
        final TencentLocationRequest request;
        final TencentLocationListener listener;

        Report(TencentLocationRequest request, TencentLocationListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.onLocationChanged(currentLocation(), TencentLocation.ERROR_OK, "OK");
            handler.postDelayed(this, Math.max(request.getInterval(), 1000));
        }
    }

    /** The location the setting gives now; the default when the property is unset. */
    static TencentLocation currentLocation() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT_LOCATION).split(",", 6);
        if (parts.length < 6) {
            throw new IllegalArgumentException(PROPERTY + " must be lat,lng,province,city,district,address");
        }
        return new TencentLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                parts[2], parts[3], parts[4], parts[5]);
    }
}
