// Stand-in for the Tencent map SDK's vector utils (a renderer): holds what the app sets, draws nothing.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private int minClusterSize;
    private int[] buckets;

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setBuckets(int[] buckets) {
        this.buckets = buckets;
    }
}
