// Stand-in for the Tencent map SDK's vector utils (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
