// Stand-in for the Tencent map SDK's vector utils (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    private int maxDistanceAtZoom;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
    }

    public void setMaxDistanceAtZoom(int maxDistanceAtZoom) {
        this.maxDistanceAtZoom = maxDistanceAtZoom;
    }
}
