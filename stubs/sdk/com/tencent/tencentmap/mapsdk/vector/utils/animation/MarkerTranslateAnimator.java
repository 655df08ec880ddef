// Stand-in for the Tencent map SDK's vector utils (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.vector.utils.animation;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

/** A marker's path; the app builds it and never starts it. */
public class MarkerTranslateAnimator {
    private final Marker marker;
    private final long duration;
    private final LatLng[] points;
    private final boolean rotate;

    public MarkerTranslateAnimator(Marker marker, long duration, LatLng[] points, boolean rotate) {
        this.marker = marker;
        this.duration = duration;
        this.points = points;
        this.rotate = rotate;
    }
}
